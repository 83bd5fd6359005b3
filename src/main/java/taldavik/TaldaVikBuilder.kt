/*
 * Wires up a TaldaVikInteractor. build first creates a dispatcher set, then a TaldaVikStateVM
 * bound to that set's stateDispatcher, a TaldaVikMapper, and TalbeRaAnalytics wrapping the given
 * tracker. It passes these, together with the caller's exception handler, locale stream, params,
 * presenter and listener, into the interactor. The state VM goes in as the interactor's reducer,
 * and each call builds a new mapper, VM and analytics object.
 */
package taldavik

import analytics14.AnalyticsTracker
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import talbera.TalbeRaAnalytics

class TaldaVikBuilder {
  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    params: TaldaVikParams,
    presenter: TaldaVikPresenter,
    listener: TaldaVikListener,
    analytics: AnalyticsTracker
  ): TaldaVikInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    val mapper = TaldaVikMapper()
    val vm = TaldaVikStateVM(dispatcher = dispatchers.stateDispatcher)
    val slideAnalytics = TalbeRaAnalytics(analytics)
    return TaldaVikInteractor(
      dispatchers = dispatchers,
      exceptionHandler = exceptionHandler,
      reducer = vm,
      vmMapper = mapper,
      localeStream = localeStream,
      params = params,
      presenter = presenter,
      listener = listener,
      analytics = slideAnalytics
    )
  }
}
