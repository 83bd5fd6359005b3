/*
 * Runs a one-shot sync timer while the interactor is attached. On activation it logs the
 * attachment, then launches a coroutine that waits the configured buffer duration and notifies the
 * listener. Start, success, error and dispose events go to the timer analytics and the logger.
 * Detaching records the dispose event before calling the base class.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import syncbuffer.SyncBufferListener
import syncbuffer.SyncBufferParams
import syncbuffer.SyncTimerAnalytics

class SyncBufferInteractor internal constructor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val listener: SyncBufferListener,
  private val params: SyncBufferParams,
  private val analytics: SyncTimerAnalytics
) : BaseInteractor(
  dispatchers.interactorDispatcher, interactorCoroutineExceptionHandler, params
) {

  companion object : LoggerProvider

  override fun didBecomeActive(){
    super.didBecomeActive()

    params.ixdaTiaAnalytics.logSyncBufferAttached()

    launch {
      InitHandler().invoke()
    }
  }

  override fun willResignActive() {
    analytics.trackDisposeEvent()
    logger.info(message = { "Sync timer disposed" }, tag = "SyncBufferInteractor")
    super.willResignActive()
  }

  private inner class InitHandler{

    suspend operator fun invoke(){
      logger.info(message = { "Sync timer started" }, tag = "SyncBufferInteractor")
      analytics.trackStartEvent()
      try {
        // Suspends for the configured duration; if the coroutine is cancelled here, the success
        // tracking and listener call are skipped.
        delay(params.syncBuffer.duration.millisecondsLong)
        logger.info(message = { "Sync timer completed" }, tag = "SyncBufferInteractor")
        analytics.trackSuccessEvent()
        listener.onSyncBufferTimerComplete()
      }
      catch (e: CancellationException)
      {
        // Rethrown so cancellation propagates instead of being logged and tracked as a timer error
        // by the generic catch below.
        throw e
      }
      catch (e:Exception)
      {
        logger.error(throwable = e, message = { "Sync timer error" }, tag = "SyncBufferInteractor")
        analytics.trackErrorEvent()
      }
    }
  }
}
