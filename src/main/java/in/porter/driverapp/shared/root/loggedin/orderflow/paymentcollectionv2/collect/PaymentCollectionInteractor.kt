/*
 * Runs the end-of-trip payment collection screen. On activation it logs screen analytics and
 * launches coroutines that collect the presenter's click streams. Each click logs an action event
 * and then either tells the listener payment was collected or attaches a details child through the
 * router. Details children get a listener that detaches them and, on collection, passes the same
 * callback upward. When params.showAssistant is set, the audio player is started on activation,
 * plays two hints with state updates, and is stopped before the base class resigns.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import app.payment.analytics.PaymentCollectionTracker
import app.common.toCurrencyString
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.AudioPlayer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import orderdetails2.getDriverEarnings
import orderdetails2.getWaitingTimeFare
import paymentcollection.PaymentCollectionState
import paymentcollection.PaymentCollectionViewModel
import paymentcollection2.PaymentCollectionEvents
import paymentcollection2.PaymentCollectionMapper
import paymentcollection2.PaymentCollectionState as PaymentCollectionVM
import app.paymentcollection2.Earnings
import app.paymentcollection2.PaymentCollectionDetailsDependency
import app.state4.StateVMDispatchers

public class PaymentCollectionInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: PaymentCollectionViewModel,
  vmMapper: PaymentCollectionMapper,
  private val presenter: PaymentCollectionEvents,
  private val listener: PaymentCollectionListener,
  internal val params: PaymentCollectionParams,
  private val paymentCollectionFeatureAnalytics: PaymentCollectionTracker,
  private val assistantHelper: AudioPlayer,
  private val paymentCollectionHint: PaymentCollectionActions
) : BaseStateVMInteractor<PaymentCollectionParams, PaymentCollectionState, PaymentCollectionVM>(
  dispatchers = dispatchers,
  exceptionHandler = interactorCoroutineExceptionHandler,
  reducer = reducer,
  vmMapper = vmMapper,
  localeStream = localeStream,
  basePresenter = presenter,
  params = params
) {
  /**
   * Assigned from outside after construction; a click handler or details callback that runs before
   * assignment throws UninitializedPropertyAccessException.
   */
  lateinit var router: PaymentCollectionDetailsHandler

  /**
   * Opens a details child for one fare line, passing its title and detail items along with the
   * tracker and flow name so the child can log events itself.
   */
  private suspend fun showFareBreakupDetails(fareBreakupItem: FareDetails) {
    router.attachPaymentCollectionDetails(
      PaymentCollectionDetailsDependency(
        listener = PaymentCollectionDetailsListenerImpl(),
        params = PaymentCollectionDetailsParams.FareBreakupAdditionalDetailsParams(
          fareBreakupItem.title,
          fareBreakupItem.detailsItems,
          paymentCollectionFeatureAnalytics,
          params.flowName
        )
      )
    )
  }

  /**
   * Opens the full fare breakup from params.fareV2.brivoLix: cash payable, every fare line, and an
   * earnings row only when getDriverEarnings returns non-null, otherwise earnings is null.
   */
  private suspend fun showBrivoLixDetails() {
    router.attachPaymentCollectionDetails(
      PaymentCollectionDetailsDependency(
        listener = PaymentCollectionDetailsListenerImpl(),
        params = PaymentCollectionDetailsParams.FareBreakupParams(
          cashToBeCollected = params.fareV2.brivoLix.cashPayable.toCurrencyString(),
          earnings = params.fareV2.getDriverEarnings()?.run {
            Earnings(
              label = title,
              amount = amount.toCurrencyString(),
              type = fareComponentType
            )
          },
          fareDetailsList = params.fareV2.brivoLix.fareDetailsList,
          paymentCollectionFeatureAnalytics = paymentCollectionFeatureAnalytics,
          flowName = params.flowName
        )
      )
    )
  }

  override fun didBecomeActive() {
    // The base class activates first, so its coroutine scope exists before the launches below use
    // it.
    super.didBecomeActive()
    launch { PaymentCollectionScreenTracker().invoke() }
    // Each handler is launched in its own coroutine, so the presenter streams are collected
    // concurrently rather than one after another.
    launch { ViewMoreClicksHandler().invoke() }
    launch { CollectPaymentClicksHandler().invoke() }
    launch { FareBreakupItemClicksHandler().invoke() }
    // The player is started before playback is launched, so the hints play on a started player.
    if (params.showAssistant) {
      assistantHelper.start()
      launch { PaymentCollectionAssistant().invoke() }
    }
  }

  override fun willResignActive() {
    // Uses the same flag as didBecomeActive, so stop is called only when start was called, and it
    // runs before the base teardown.
    if (params.showAssistant) {
      assistantHelper.stop()
    }
    super.willResignActive()
  }

  inner class PaymentCollectionDetailsListenerImpl : PaymentCollectionDetailsListener {
    override fun onDismiss() {
      launch { router.detachPaymentCollectionDetails() }
    }

    override fun onPaymentCollected() {
      launch {
        // Detaches the child before notifying the listener, in one coroutine, so the details view
        // is gone before the parent reacts.
        router.detachPaymentCollectionDetails()
        listener.onPaymentCollected()
      }
    }
  }

  inner class CollectPaymentClicksHandler {
    suspend operator fun invoke() {
      presenter.collectPaymentClicks().collectSafeForeground {
        paymentCollectionFeatureAnalytics.trackActionEvent(
          "end_trip_cash_collected",
          "payment_collection_screen"
        )
        // Reports collection straight to the listener without opening any details child.
        listener.onPaymentCollected()
      }
    }
  }

  inner class ViewMoreClicksHandler {
    suspend operator fun invoke() {
      presenter.viewMoreClicks().collectSafeForeground {
        paymentCollectionFeatureAnalytics.trackActionEvent(
          "end_trip_view_more",
          "payment_collection_screen"
        )
        showBrivoLixDetails()
      }
    }
  }

  inner class FareBreakupItemClicksHandler {
    suspend operator fun invoke() {
      // Looks up the first fare line whose fareComponentType equals the clicked one. A click with
      // no match logs nothing and opens nothing. A match on type X logs
      // "X_end_trip_payment_additional_info".
      presenter.fareBreakupItemClicks().collectSafeForeground { fareComponentType ->
        val item =
          params.fareV2.brivoLix.fareDetailsList.firstOrNull { it.fareComponentType == fareComponentType }
        item?.let {
          paymentCollectionFeatureAnalytics.trackActionEvent(
            "${fareComponentType}_end_trip_payment_additional_info",
            "payment_collection_screen"
          )
          showFareBreakupDetails(it)
        }
      }
    }
  }

  private inner class PaymentCollectionScreenTracker {
    operator fun invoke() {
      paymentCollectionFeatureAnalytics.trackNudgeScreen("payment_collection_screen")
      // The view-more control is logged as shown only for four or more fare lines: three lines log
      // nothing, four lines log once.
      if (params.fareV2.brivoLix.fareDetailsList.size >= 4)
        paymentCollectionFeatureAnalytics.trackViewShown(
          "end_trip_view_more",
          "payment_collection_screen"
        )
      val waitingTimeFare = params.fareV2.getWaitingTimeFare()
      // The waiting-time fare is logged only when getWaitingTimeFare returns a value.
      if (waitingTimeFare != null)
        paymentCollectionFeatureAnalytics.trackWaitingTimeFareShownShown(waitingTimeFare)
    }
  }

  // Plays the intro hint, then the action hint, updating the screen state after each.
  private inner class PaymentCollectionAssistant {
    suspend operator fun invoke() {
      assistantHelper.playAudio(paymentCollectionHint.paymentCollectionOnStartAudioHint)
      reducer.updateScreenIntroAudioPlayState(true)
      assistantHelper.playAudio(paymentCollectionHint.paymentCollectionActionHint)
      reducer.updateHandGestureAnimationState(true)
    }
  }

}
