/*
 * Builds a BgvInteractor from the caller's exception handler, locale stream, dependency and
 * presenter. The reducer is an ObraLorStore made from the dependency's params, and the view model
 * mapper is a fresh BgvStatusVMMapper. The whole dependency is also passed to the interactor, so
 * it can reach both the listener and the params.
 */
package app.bgv

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor
import `in`.porter.kmputils.commons.localization.Locale
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import bgv.status.BgvStatusScreenState
import bgv.status.BgvStatusVMMapper
import obralor.ObraLorStore
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow

class BgvInteractorBuilder() {

  /**
   * If no dispatchers are given, a new set comes from DispatcherFactory. The store takes that
   * set's stateDispatcher, so its state work runs on the dispatcher that belongs to the
   * interactor's own set.
   */
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: BgvDependency,
    presenter: BgvStatusScreenState,
    dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
  ): BgvInteractor =
    BgvInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = ObraLorStore(
        params = dependency.params,
        stateDispatcher = dispatchers.stateDispatcher
      ),
      vmMapper = BgvStatusVMMapper(),
      presenter = presenter,
      dependency = dependency,
    )
}
