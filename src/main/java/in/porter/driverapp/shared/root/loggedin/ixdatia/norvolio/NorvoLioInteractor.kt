/*
 * Runs the missed-order popup's lifetime once the interactor becomes active. It logs an analytics
 * event, then starts two coroutines side by side: one waits a set number of seconds, and one
 * collects user dismiss events from the presenter. Both paths log a message and end in
 * listener.onDismiss(), which hands closing back to the caller. State, reducer and view-model
 * mapping are passed straight to the base interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio

import com.soywiz.klock.seconds
import com.soywiz.klock.TimeSpan
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.meltabex.NorvoLioListener
import app.meltabex.NorvoLioParams
import ordermissedstate.NorvoLioReducer
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.state.NorvoLioState
import norvolio.view.NorvoLioMapper
import norvolio.view.NorvoLioView2 as NorvoLioPresenter
import norvolio.view.NorvoLioVM

class NorvoLioInteractor internal constructor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  reducer: NorvoLioReducer,
  vmMapper: NorvoLioMapper,
  private val presenter: NorvoLioPresenter,
  private val listener: NorvoLioListener,
  private val params: NorvoLioParams
) : BaseStateVMInteractorV2<NorvoLioParams, NorvoLioState, NorvoLioVM>(
  params = params,
  basePresenter = presenter,
  reducer = reducer,
  localeStream = localeStream,
  vmMapper = vmMapper,
  exceptionHandler = interactorCoroutineExceptionHandler,
  dispatchers = dispatchers
) {

  companion object : LoggerProvider

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Analytics is optional in the params, so when it is null the attach event is simply not
    // logged.
    params.ixdaTiaAnalytics?.logMissedOrderAttached()
    // Separate launches let the timer and the dismiss collector run at the same time, so neither
    // blocks the other.
    launch {
      DismissDelayHandler().invoke()
    }
    launch {
      DismissStreamCollector().invoke()
    }
  }

  private inner class DismissStreamCollector {
    suspend fun invoke() {
      // Collection runs until the interactor's scope is cancelled, and every emission calls
      // onDismiss again.
      presenter.dismissStream().collect {
        logger.info(
          message = { popupDismissedByUserMessage() },
          tag = NorvoLioInteractor::class.simpleName!!
        )
        listener.onDismiss()
      }
    }

    private fun popupDismissedByUserMessage(): String {
      return "Order missed popup dismissed by user"
    }
  }

  private inner class DismissDelayHandler {

    suspend fun invoke() {
      logger.info(message = { popupDisplayedMessage() }, tag = NorvoLioInteractor::class.simpleName!!)
      // The seconds are wrapped in a klock TimeSpan so delay can take milliseconds; for example, 5
      // becomes 5000 ms.
      val timeoutDelay = params.dismissDelaySeconds.seconds
      delay(timeoutDelay.millisecondsLong)
      logger.info(message = { popupDismissedMessage() }, tag = NorvoLioInteractor::class.simpleName!!)
      listener.onDismiss()
    }

    private fun popupDisplayedMessage(): String {
      return "Order missed popup displayed"
    }

    private fun popupDismissedMessage(): String {
      return "Order missed popup dismissed on timer complete"
    }
  }
}
