/*
 * Wires up a document-capture interactor. It creates one set of dispatchers and builds a
 * DocumentCaptureStore from the dependency's params on the state dispatcher. It then hands
 * EvmeLioCaptureInteractor the store as its reducer, a mapper over the screen's strings, the
 * presenter and a new analytics wrapper.
 */
package onboarding.documentcapture

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.onboarding.capture.EvmeLioCaptureMapper
import app.onboarding.capture.EvmeLioCaptureUi
import app.ui2.UiActions
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.view.EvmeLioCaptureStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import onboarding.capture.state.DocumentCaptureStore

class EvmeLioCaptureBuilder {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: EvmeLioCaptureDependency,
    presenter: EvmeLioCaptureUi,
    uiUtility: UiActions,
    analytics: AnalyticsTracker,
    stringsRepo: LocalizationRepository,
    eventRecorder: EventRecorder2
  ): EvmeLioCaptureInteractor {
    // The store and the interactor share this one dispatcher set, so the store's state work runs
    // on the interactor's state dispatcher.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    val documentCaptureStore = DocumentCaptureStore(
      params = dependency.params,
      stateDispatcher = dispatchers.stateDispatcher
    )
    return EvmeLioCaptureInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = documentCaptureStore,
      vmMapper = EvmeLioCaptureMapper(stringsRepo.getScreenStrings("onboarding_document_capture") as EvmeLioCaptureStrings),
      presenter = presenter,
      dependency = dependency,
      uiUtility = uiUtility,
      analytics = EvmeLioCaptureAnalytics(analytics = analytics, eventRecorder = eventRecorder)
    )
  }
}
