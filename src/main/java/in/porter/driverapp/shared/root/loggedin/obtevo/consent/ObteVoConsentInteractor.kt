/*
 * Bridges the consent screen's output to its listener. Once the interactor is active, it starts
 * two coroutines, and each one collects one of the presenter's button streams for as long as it
 * runs. Each emission goes to a small collector, which calls back into the listener held on this
 * interactor. The state is the empty store, so the screen's view model comes only from the mapper
 * and locale stream handed to the base class.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.consent

import app.obtevo.consent2.ObteVoConsentListener
import app.obtevo.consent2.ObteVoConsentMarker
import app.obtevo.consent2.ObteVoConsentParams
import empty.state.EmptyState
import empty.state.EmptyStateStore
import app.gartavex.ObteVoConsentMapper
import app.gartavex.ObteVoConsentVM
import app.gartavex.GartaVexOutput
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ObteVoConsentInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: EmptyStateStore,
  vmMapper: ObteVoConsentMapper,
  private val presenter: GartaVexOutput,
  internal val listener: ObteVoConsentListener,
  private val params: ObteVoConsentParams
) : BaseStateVMInteractor<
  ObteVoConsentParams,
  EmptyState,
  ObteVoConsentVM
>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {

  // Must be assigned from outside before anything reads it, because reading an unset lateinit
  // property throws UninitializedPropertyAccessException.
  lateinit var router: ObteVoConsentMarker

  override fun didBecomeActive() {
    // Runs the base class's activation first, so its setup is in place before the button streams
    // start being collected.
    super.didBecomeActive()
    // Each stream gets its own launch because collect suspends until its flow completes, so a
    // single coroutine would never reach the second collect.
    launch { AllowHandler().invoke() }
    launch { DenyHandler().invoke() }
  }

  private inner class AllowHandler {
    suspend operator fun invoke() {
      return presenter.onAllow()
        .collect(AllowFlowCollector(this@ObteVoConsentInteractor))
    }
  }

  private inner class DenyHandler {
    suspend operator fun invoke() {
      return presenter.onDeny()
        .collect(DenyFlowCollector(this@ObteVoConsentInteractor))
    }
  }

  // A plain nested class, not inner, so it reaches the listener only through the interactor
  // reference passed in.
  private class AllowFlowCollector(
    private val interactor: ObteVoConsentInteractor
  ) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      interactor.listener.onAllow()
    }

  }

  private class DenyFlowCollector(
    private val interactor: ObteVoConsentInteractor
  ) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      interactor.listener.onAllow()
    }


  }

}
