/*
 * Drives a payment connection-failure screen by turning the presenter's retry and back clicks into
 * calls on the failure listener. The base interactor receives the dispatchers, store, mapper,
 * locale stream, presenter and params. When it becomes active, it starts one collector coroutine
 * per click stream. A retry click records an analytics event and then notifies the listener. Back
 * clicks can arrive from the presenter stream or through a direct onBackClick call.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import payment.connectionfailure.FailureListener
import payment.connectionfailure.TorvoDexParams as Params
import payment.connectionfailure.RetryRecorder
import torvodex.TorvoDexEvents
import torvodex.TorvoDexMapper
import torvodex.TorvoDexVM
import evrolor.EmptyEarningsState
import evrolor.CydeNixStore

class TorvoDexInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  reducer: CydeNixStore,
  vmMapper: TorvoDexMapper,
  private val presenter: TorvoDexEvents,
  private val listener: FailureListener,
  params: Params,
  private val analytics: RetryRecorder
) : BaseStateVMInteractorV2<Params, EmptyEarningsState, TorvoDexVM>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {

  override fun didBecomeActive() {
    super.didBecomeActive()
    // The base activation runs first. Each handler gets its own coroutine because collecting a
    // stream suspends, so one loop would never reach the second stream.
    launch {
      RetryClicksHandler().invoke()
    }
    launch {
      BackClicksHandler().invoke()
    }
  }

  /**
   * This reaches the same listener callback as the back-click stream but bypasses the presenter.
   */
  fun onBackClick() {
    listener.onBackClick()
  }

  // region input handling: events from presenter
  inner class BackClicksHandler {
    suspend operator fun invoke() {
      presenter.backClicks()
        .collectSafeForeground {
          listener.onBackClick()
        }
    }
  }
  inner class RetryClicksHandler {
    suspend operator fun invoke() {
      presenter.retryClicks()
        .collectSafeForeground {
          // The retry is recorded before the listener is told to retry.
          analytics.recordRetryConnecting()
          listener.onRetryClicked()
        }
    }
  }
}
