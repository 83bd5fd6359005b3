package app.onboarding6

import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.owner.details.OwnerDetailsStore
import app.ownerdetails.OwnerDetailsEvents
import app.ownerdetails.OwnerDetailsMapper
import app.state4.DispatcherFactory
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.view.OwnerDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import onboarding.owner.analytics.OwnerDetailsAnalyticsImpl
import ownerdetails.wiring.OwnerDetailsDependency
import ownerdetailsinteractor.OwnerDetailsInteractorMP
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.OwnerDetailsInteractor as OwnerDetailsInteractorNode

abstract class OwnerDetailsModule {
  companion object OwnerDetailsModuleCompanion {
    /**
     * One dispatcher set is shared by the store and the interactor. The string casts throw if the
     * repository holds another type under these keys.
     */
    @JvmStatic
    fun provideOwnerDetailsInteractorMP(
      parentComponent: OwnerDetailsBuilder.OwnerDetailsParentComponent,
      presenter: OwnerDetailsEvents,
      dependency: OwnerDetailsDependency,
      uploadDocument: UploadDocument
    ): OwnerDetailsInteractorMP {
      val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
      val strings = parentComponent.stringsRepo().getScreenStrings("owner_details") as OwnerDetailsStrings
      val onboardingStrings = parentComponent.stringsRepo().getScreenStrings("onboarding") as OnboardingStrings
      return OwnerDetailsInteractorMP(
        dispatchers = dispatchers,
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        reducer = OwnerDetailsStore(dependency.params, dispatchers.stateDispatcher),
        vmMapper = OwnerDetailsMapper(strings, onboardingStrings, parentComponent.onboardingCustomerSupport()),
        presenter = presenter,
        dependency = dependency,
        analytics = OwnerDetailsAnalyticsImpl(
          analytics = dependency.onboardingAnalytics,
          platformNudgeManager = parentComponent.platformNudgeManager(),
          eventRecorder = parentComponent.eventRecorder(),
          appConfigRepo = parentComponent.appConfigRepo,
          eventTracker = parentComponent.eventTracker(),
          attributionEventTracker = parentComponent.attributionEventTracker
        ),
        uiUtility = parentComponent.uiUtility(),
        uploadDocumentImage = UploadDocumentImage(parentComponent.uiUtility(), parentComponent.stringsRepo(), uploadDocument),
        onboardingStrings = onboardingStrings,
        onboardingCustomerSupport = parentComponent.onboardingCustomerSupport()
      )
    }

    @JvmStatic
    fun router(
      component: OwnerDetailsBuilder.OwnerDetailsComponent,
      view: ComposeFrameLayoutContainer,
      interactor: OwnerDetailsInteractorNode
    ): OwnerDetailsRouter {
      // This works because OwnerDetailsComponent extends the document capture parent component.
      return OwnerDetailsRouter(view, interactor, component, EvmeLioCaptureBuilder(component))
    }
  }
}
