/*
 * Wires up a SoltaTiaInteractor. A new dispatcher set drives a SoltaTiaViewModel reducer, and a
 * SoltaTiaMapper turns state into signature hints. A SignatureAnalyticsTracker, built from the
 * event recorder and app config, serves as central analytics.
 */
package app.signature.assistant2

import app.signature.assistant.SoltaTiaViewModel
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant.SoltaTiaInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import signature.analytics.SignatureAnalyticsTracker
import soltatia.SoltaTia
import soltatia.SoltaTiaMapper

/**
 * Builds a SoltaTiaInteractor with fresh collaborators on every call; nothing is cached
 * between builds.
 */
class SoltaTiaFactory {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: SoltaTia,
    params: SoltaTiaParams,
    eventRecorder: EventRecorder2,
    appConfigRepo: AppConfigProvider
  ): SoltaTiaInteractor {
    // The stateDispatcher from this set goes to the reducer, so the reducer and the interactor use
    // the same dispatcher set.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    return SoltaTiaInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = SoltaTiaViewModel(stateDispatcher = dispatchers.stateDispatcher),
      vmMapper = SoltaTiaMapper(hints = SoltaTiaEvents()),
      presenter = presenter,
      params = params,
      centralAnalytics = SignatureAnalyticsTracker(eventRecorder = eventRecorder, appConfigRepo = appConfigRepo)
    )
  }
}
