/*
 * Forwards a screen's user actions to its listener. When the interactor becomes active, it starts
 * one coroutine per presenter stream: dismiss requests call listener.dismiss, and retry clicks are
 * reported to analytics and then passed to listener.onRetryClick. State, view-model mapping,
 * params and locale go straight to the base interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure

import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.syvavel.SyvaVelActions
import app.syvavel.SyvaVelMapper
import app.syvavel.SyvaVelVM
import app.store.DefaultState
import app.store.DefaultStateStore
import syvavel.RetryActions
import syvavel.SyvaVelListener
import syvavel.SyvaVelParams

class SyvaVelInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val listener: SyvaVelListener,
  reducer: DefaultStateStore,
  vmMapper: SyvaVelMapper,
  private val analytics: RetryActions,
  private val presenter: SyvaVelActions,
  params: SyvaVelParams,
  localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<SyvaVelParams, DefaultState, SyvaVelVM>(
  dispatchers = dispatchers,
  exceptionHandler = interactorCoroutineExceptionHandler,
  reducer = reducer,
  vmMapper = vmMapper,
  basePresenter = presenter,
  params = params,
  localeStream = localeStream
) {
  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each stream gets its own launch because collecting suspends until the flow ends, so with
    // both collections in one coroutine the retry clicks would never be collected.
    launch {
      DismissRequestsHandler().invoke()
    }
    launch {
      RetryClicksHandler().invoke()
    }
  }

  inner class DismissRequestsHandler {
    suspend operator fun invoke() = presenter.dismissRequests().collectSafeForeground {
      listener.dismiss()
    }
  }

  inner class RetryClicksHandler {
    suspend operator fun invoke() = presenter.retryClicks().collectSafeForeground {
      // The click reaches analytics before the listener acts on it.
      analytics.retryClick()
      listener.onRetryClick()
    }
  }

}
