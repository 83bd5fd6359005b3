package documenterror.di

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics7.EventRecorder2
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.document.error.DocumentErrorScreenTracker
import app.reverification.ReverificationFactory
import app.documenterror.DocumentErrorStore
import app.state4.DispatcherFactory
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import documenterror.DocumentErrorDependency
import documenterror.ui.DocumentErrorPresenter
import documenterror.ui.DocumentErrorView
import documenterror2.DocumentErrorBridge
import documenterror2.DocumentErrorComposeView
import documenterror2.DocumentErrorState
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.data.DocumentVerifierService
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import rib.RibComponent
import documenterror.di.DocumentErrorComponent as DaggerDocumentErrorComponent

/**
 * Builder of onboarding v2's document-error sheet, which the onboarding router attaches over My
 * Vehicles for a vehicle whose documents failed verification: a [ComposeBottomSheetContainer]
 * rendering the shared [DocumentErrorInteractor]'s view model with [DocumentErrorComposeView].
 */
class DocumentErrorBuilder(private val parentComponent: DocumentErrorParentComponent) :
  ViewBuilder<ComposeBottomSheetContainer, DocumentErrorRouter, DocumentErrorBuilder.DocumentErrorParentComponent>(parentComponent) {

  interface DocumentErrorParentComponent : RibDependency

  fun build(parent: ViewGroup, dependency: DocumentErrorDependency): DocumentErrorRouter {
    // The same bridge is bound into the graph (as the view) and takes the sheet's events.
    val view = createView(parent)
    val bridge = DocumentErrorBridge()
    val component = DaggerDocumentErrorComponent.builder()
      .parentComponent(parentComponent)
      .view(view)
      .composeUpstreamBridge(bridge)
      .sharedDependency(dependency)
      .build()
    view.initialize(
      uiStateFlow = component.interactorMP().vmStream,
      uiEventsHandler = bridge.uiEventsHandler,
      isDismissible = true,
      dismissUIEvent = DocumentErrorState.IdleState,
      content = { vm, uiEventsHandler, modifier -> DocumentErrorComposeView(vm, uiEventsHandler, modifier) }
    )
    val router = component.router()
    component.interactorMP().router = router
    return router
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
    inflater.inflate(R.layout.document_error_sheet, parentViewGroup, false) as ComposeBottomSheetContainer

  /**
   * Also the document capture's parent, so the router can hand this component to it.
   */
  interface DocumentErrorComponent : RibComponent<DocumentErrorRibInteractor>,
    EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent {
    fun interactorMP(): DocumentErrorInteractor

    fun router(): DocumentErrorRouter

    interface Builder {
      fun sharedDependency(sharedDependency: DocumentErrorDependency): Builder

      fun view(view: ComposeBottomSheetContainer): Builder

      fun composeUpstreamBridge(bridge: DocumentErrorBridge): Builder

      fun parentComponent(parentComponent: DocumentErrorParentComponent): Builder

      fun build(): DocumentErrorComponent
    }
  }
}

/**
 * The shared interactor over the sheet's store, presenter (its VM mapper) and tracker; re-uploads
 * go through [uploadDocument].
 */
fun provideDocumentErrorInteractorMP(
  parentComponent: DocumentErrorBuilder.DocumentErrorParentComponent,
  errorPresenter: DocumentErrorView,
  sharedDependency: DocumentErrorDependency,
  eventRecorder: EventRecorder2,
  uploadDocument: UploadDocument,
): DocumentErrorInteractor {
  val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
  val strings = parentComponent.stringsRepo().getScreenStrings("document_error") as DocumentErrorStrings
  val onboardingStrings = parentComponent.stringsRepo().getScreenStrings("onboarding") as OnboardingStrings
  return DocumentErrorInteractor(
    dispatchers = dispatchers,
    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
    store = DocumentErrorStore(dispatchers.stateDispatcher, sharedDependency.params),
    vmMapper = DocumentErrorPresenter(strings, onboardingStrings),
    presenter = errorPresenter,
    dependency = sharedDependency,
    analytics = DocumentErrorScreenTracker(sharedDependency.onboardingAnalytics, eventRecorder),
    uiUtility = parentComponent.uiUtility(),
    uploadDocumentImage = UploadDocumentImage(parentComponent.uiUtility(), parentComponent.stringsRepo(), uploadDocument),
    onboardingStrings = onboardingStrings,
    documentVerifier = ReverificationFactory.create(DocumentVerifierService(parentComponent.omsOkHttpClient())),
  )
}

fun router(
  component: DocumentErrorBuilder.DocumentErrorComponent,
  container: ComposeBottomSheetContainer,
  presenter: DocumentErrorRibInteractor,
): DocumentErrorRouter = DocumentErrorRouter(container, presenter, component, EvmeLioCaptureBuilder(component))
