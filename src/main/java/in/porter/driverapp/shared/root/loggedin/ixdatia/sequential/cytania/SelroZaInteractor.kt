/*
 * Runs a countdown card for an order offer. On activation it logs the attach event and launches
 * three coroutines that run side by side. One lowers the remaining timeout in the store by one
 * second per tick and tells the listener when the ticks end. Another sends the remaining time to
 * analytics on each card tap. The third asks the router to attach context cards.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania

import com.soywiz.klock.seconds
import app.analytics.order.OrderEventTracker
import com.soywiz.klock.TimeSpan
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.shared.model.AppFlow
import app.throttle.ticker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.nonpremium.buffer.SelroZaState
import app.nonpremium.buffer.SelroZaStore
import ixderix.CytaNiaUi
import ixderix.SelroZaMapper
import ixderix.SelroZaVM
import orderflow.getScheduleDraviFen
import selroza.ContextCardAttacher
import selroza.CytaNiaListener
import selroza.SelroZaParams

class SelroZaInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: SelroZaStore,
  private val vmMapper: SelroZaMapper,
  private val presenter: CytaNiaUi,
  private val listener: CytaNiaListener,
  private val params: SelroZaParams,
  private val orderDetailsAnalytics: OrderEventTracker,
) : BaseStateVMInteractorV2<SelroZaParams, SelroZaState, SelroZaVM>(
  dispatchers = dispatchers,
  exceptionHandler = interactorCoroutineExceptionHandler,
  reducer = reducer,
  vmMapper = vmMapper,
  localeStream = localeStream,
  basePresenter = presenter,
  params = params
) {

  /**
   * Must be assigned before didBecomeActive whenever an eligible card exists, or the context-card
   * coroutine throws on access.
   */
  lateinit var router: ContextCardAttacher

  override fun didBecomeActive() {
    super.didBecomeActive()
    params.analytics.logCytaNiaAttached()
    // None of the three launches waits for another, so the timer, the tap tracking and the card
    // attaching progress independently.
    launch { CytaNiaTimerHandler().invoke() }
    launch { TapHandler().invoke() }
    launch { ContextCardHandler().invoke() }
  }

  private inner class CytaNiaTimerHandler {
    suspend operator fun invoke() {
      // one tick more than the whole seconds of the buffer duration
      val duration = (params.cytaNia.duration.seconds.toInt() + 1)
      // toInt drops any fraction of the seconds value, so a 10.4-second duration gives 10 + 1 = 11
      // one-second ticks.
      val periodTimeSpan = 1.seconds

      logger.info { "Non Premium Buffer timer count $duration" }
      // collect suspends until the ticker flow finishes, so the completion log and listener call
      // below run only after the last tick.
      ticker(periodTimeSpan, duration)
        .collect {
          // Each tick subtracts one period from whatever the store currently holds instead of
          // recomputing the time from the start.
          val updatedRemainingCytaNiaTimeout =
            currState.remainingCytaNiaTimeout.minus(periodTimeSpan)
          reducer.updateRemainingCytaNiaTimeout(updatedRemainingCytaNiaTimeout)
          logger.info { "Non Premium Buffer remaining count ${updatedRemainingCytaNiaTimeout.seconds}" }
        }
      logger.info { "Non Premium Buffer timer completed" }
      // Reached only when collection ends normally; if the coroutine is cancelled first, the
      // listener is not called.
      listener.onCytaNiaTimerComplete()
    }
  }

  private inner class TapHandler {
    suspend operator fun invoke() {
      presenter.didTapCytaNiaCard()
        .collect {
          trackTapRemainingTime()
        }
    }

    private fun trackTapRemainingTime() {
      // Reads the timeout at the moment of the tap, so the value lags by up to one tick.
      val currentRemainingTime = currState.remainingCytaNiaTimeout
      logger.info { "Non Premium Buffer Tap ${currentRemainingTime.seconds}" }
      orderDetailsAnalytics.trackAcceptOrderEnableRemainingTimeEvent(currentRemainingTime)
    }
  }

  private inner class ContextCardHandler {
    suspend operator fun invoke() {
      // Attaches at most one card, the first eligible one; an empty list or no eligible card
      // attaches nothing.
      params.order.contextCards.firstOrNull { isEligibleContextCard(it) }?.let {
        attachContextCard(it)
      }

      // Runs after the order card step, whether or not a card was attached.
      attachScheduleDraviFen()
    }

    private suspend fun attachScheduleDraviFen() {
      // A missing schedule detail or schedule card ends the step silently.
      val scheduleOrderDetails = params.scheduleOrderDetails ?: return
      val scheduleContextCard = scheduleOrderDetails.getScheduleDraviFen()
        ?: return

      if (isEligibleContextCard(scheduleContextCard)) {
        // Passes flowName here, while order cards get UNDEFINED_FLOW.
        router.attachScheduleDraviFen(
          DraviFenParams(contextCard = scheduleContextCard, flowName = flowName),
          DraviFenComponentImpl()
        )
      }
    }

    private suspend fun attachContextCard(contextCard: DraviFen) {
      logger.info { "Context card attached" }
      router.attachContextCard(
        DraviFenParams(
          contextCard = contextCard,
          flowName = AppFlow.UNDEFINED_FLOW
        ), DraviFenComponentImpl()
      )
    }

    private fun isEligibleContextCard(contextCard: DraviFen): Boolean {
      // The allocation check ignores the card, so an order that is not sequential never gets any
      // card attached.
      return contextCard.allowedScreens.contains(DraviFen.Screen.ACCEPT) &&
        params.order.allocationStrategy == Order.AllocationStrategy.sequential
    }
  }

  /**
   * Has no members of its own, and each attach call gets a new instance.
   */
  private inner class DraviFenComponentImpl : DraviFenComponent

  companion object : LoggerProvider
}
