/*
 * Drives the payment summary screen of the order flow. When the screen becomes active it launches
 * its handlers as separate coroutines; most collect one presenter event stream and turn each event
 * into analytics calls, store updates or router attach and detach calls. The store, reducer, holds
 * the online payment status. That status moves among Idle, Processing, Paid and PaymentNotFound
 * with a seconds count as the refresh logic, the one-minute delay and the ticker act on it. The
 * router is lateinit and must be assigned before any handler reaches it, and the countdown counter
 * is the only mutable state the handlers share.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary

import com.soywiz.klock.milliseconds
import app.analytics5.TalbeRenTracker
import app.config2.AppConfigRepository
import app.listdialog2.ListDialogDependency
import app.listdialog2.Item
import app.listdialog2.ListDialogParams
import app.payment.summary.OrderSummaryEvents
import app.payment.summary.PaymentSummaryMapper
import app.payment.summary.PaymentSummaryVM
import app.paymentstatus.OnlinePaymentStatusRepository
import app.paymentsummary3.OnlinePaymentStatus
import app.paymentsummary3.PaymentDueType
import app.paymentsummary3.PaymentSummaryState
import app.paymentsummary3.PaymentSummaryStore
import app.remoteconfig.GetThrottleConfig
import app.state4.StateVMDispatchers
import app.throttle.exponentialThrottle
import app.throttle.ticker
import app.util6.wrapCurrencySymbol
import app.video.ui.VideoEvent
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import devicecontrol.SupportChat
import encounter.EncounterTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV1
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.view.PaymentSummaryStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import com.soywiz.klock.TimeSpan
import paymentsummary.PaymentSummaryRouting
import paymentsummary.wiring.PaymentSummaryAnalytics
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import paymentsummary.wiring.PaymentSummaryRouter
import popup.bulletitems.PopupWithBulletItemsDependency
import popup.bulletitems.PopupWithBulletItemsListener
import popup.bulletitems.PopupWithBulletItemsParams

class PaymentSummaryInteractor internal constructor(
  dispatchers: StateVMDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: PaymentSummaryStore,
  private val vmMapper: PaymentSummaryMapper,
  private val params: PaymentSummaryParams,
  private val presenter: OrderSummaryEvents,
  private val listener: PaymentSummaryListener,
  private val analytics: PaymentSummaryAnalytics,
  private val contactCustomerSupport: SupportChat,
  private val strings: PaymentSummaryStrings,
  private val onlinePaymentStatusRepo: OnlinePaymentStatusRepository,
  private val appConfigApiRepo: AppConfigRepository,
  private val heimdallAnalytics: TalbeRenTracker,
  private val featureEncounterManager: EncounterTracker,
  private val getExponentialThrottleConfig: GetThrottleConfig,
) : BaseStateVMInteractorV2<PaymentSummaryParams, PaymentSummaryState, PaymentSummaryVM>(
  dispatchers,
  coroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params,
) {
  companion object : LoggerProvider {
    /**
     * One-minute wait that HandleRefreshButtonVisible suspends for before it sets the status to
     * Paid.
     */
    private val refreshDelay = 1.toDuration(DurationUnit.MINUTES)
    /**
     * Spacing between ticker emissions in runTicker, so the 60 ticks take about a minute.
     */
    private val tickInterval = 1000.milliseconds
  }

  /**
   * Must be set before didBecomeActive runs the handlers, because reading an unassigned lateinit
   * property throws UninitializedPropertyAccessException.
   */
  internal lateinit var router: PaymentSummaryRouter
  /**
   * Counts how many full timer runs handleShowTimer may still start; this class never resets it,
   * so after ten runs every later failed refresh goes straight to Idle.
   */
  private var countdown = 10

  private fun attachPaymentSummaryAssistant() {
    val assistantParams = PaymentSummaryRouting(flowName)
    // attachAssistant suspends, but didBecomeActive is not a suspending function, so the call runs
    // in its own coroutine.
    launch {
      router.attachAssistant(assistantParams)
    }
  }

  // Runs one ticker countdown per call while retries remain, then uses up one retry
  private suspend fun handleShowTimer() {
    // For example, once ten timer runs have finished, countdown is 0 and the status is set to Idle
    // at once, with no ticking.
    if (countdown <= 0) {
      reducer.updatePaymentStatus(OnlinePaymentStatus.Idle)
      return
    }

    // Suspends until the ticker stops, so the refresh-click collector that called this is held for
    // about 60 seconds.
    runTicker(timeInterval = tickInterval)
    // Paid is set and countdown decremented only after the full tick sequence, so a cancelled run
    // does not use up a retry.
    reducer.updatePaymentStatus(OnlinePaymentStatus.Paid)
    countdown--
  }

  // Updates the remaining seconds on every tick
  private suspend fun runTicker(timeInterval: TimeSpan) {
    // If the ticker emits 0 through 59, timeLeft counts down from 59 to 0.
    ticker(timeInterval, 60).collect {
      reducer.updatePaymentStatus(OnlinePaymentStatus.PaymentNotFound(timeLeft = 59 - it))
    }
  }

  // a suspended fun for adding delay
  suspend fun addDelay(timeInterval: Duration) {
    // Suspends without blocking the thread and ends early if the interactor's scope is cancelled.
    delay(timeInterval)
  }

  override fun didBecomeActive() {
    // The base class is activated first, before any handler is started.
    super.didBecomeActive()
    // Each launch runs at the same time as the others, and the collecting handlers keep running
    // until the scope is cancelled.
    launch { SwipeActionHandler().invoke() }
    launch { InclusionItemTapHandler().invoke() }
    launch { ContactSupportHandler().invoke() }
    launch { DetailsHandler().invoke() }
    launch { HandleRefreshButtonVisible().invoke() }
    launch { HandleRefreshButtonClicks().invoke() }
    launch { VideoPlayerEventHandler().invoke() }
    // Records the screen-shown event together with whether tax training info is shown.
    heimdallAnalytics.trackTalbeRenScreenShown(params.showTaxTrainingInfo)
    // Both feature checks run in one coroutine in order: the helper charge status is stored before
    // the helper labour check starts.
    launch {
      reducer.updateHelperFeatureStatus(
        featureEncounterManager.isFeatureStillNew(
          feature = EncounterTracker.EncounterFeature.END_TRIP_HELPER_CHARGE,
        ),
      )
      reducer.updateHelperLabourFeatureStatus(
        featureEncounterManager.isFeatureStillNew(
          feature = EncounterTracker.EncounterFeature.END_TRIP_HELPER_LABOUR_CHARGE,
        ),
      )
    }
    if (params.showAssistant) {
      attachPaymentSummaryAssistant()
    }
  }

  inner class ContactSupportHandler {
    suspend operator fun invoke() {
      presenter.didTapContactCustomerSupport()
        .collect {
          analytics.trackCallCustomerSupportClick()
          // The collecting coroutine's context is passed on to the support chat call.
          contactCustomerSupport.invoke(params.order.customerCareNumber, coroutineContext = coroutineContext)
        }
    }
  }

  inner class SwipeActionHandler {
    suspend operator fun invoke() {
      presenter.didSwipeActionBtn()
        .collect {
          analytics.trackCashCollectedOnSwipeAction()
          heimdallAnalytics.trackCashCollectedSwipe()
          // The listener is told about the cash collection only after both analytics events are
          // recorded.
          listener.handleOnCashCollected()
        }
    }
  }

  inner class DetailsHandler {
    suspend operator fun invoke() {
      presenter.didTapDetails()
        .collect {
          analytics.trackDetailsClick(
            orderId = params.order.id,
          )
          // showListDialog attaches nothing when the fare carries no wait time details.
          showListDialog()
        }
    }

    private fun formatWaitTimeValue(detail: FareV1.WaitTimeDetail): String {
      // Values in the country's currency get the currency symbol, with decimals dropped when the
      // mapper rounds off; any other unit is shown as the plain number.
      return if (isCurrencyUnit(detail.unit)) detail.value.wrapCurrencySymbol(removeDecimals = vmMapper.shouldRoundOff) else detail.value.toString()
    }

    private fun isCurrencyUnit(unit: String): Boolean {
      return unit == CountryRepo.country.currency.symbol
    }

    /**
     * Returns null if fare, fareV1, the wait time component or its details are missing; an empty
     * details list gives an empty list, which still opens the dialog.
     */
    private fun buildWaitTimeItems(): List<Item>? {
      return params
        .fare
        ?.fareV1
        ?.waitTimeComponent
        ?.waitTimeDetails
        ?.map { detail ->
          Item(
            text = detail.message,
            value = formatWaitTimeValue(detail),
            unit = if (isCurrencyUnit(detail.unit)) {
              // The currency symbol is already inside the formatted value, so no separate unit is
              // shown.
              null
            } else {
              detail.unit
            },
          )
        }
    }

    suspend fun showListDialog() {
      val items = buildWaitTimeItems()
      if (items == null) {
        return
      }
      router.attachListDialog(buildListDialogParams(items))
    }

    private fun buildListDialogParams(items: List<Item>) =
      ListDialogDependency(
        params = ListDialogParams(
          items = items,
          closeCTA = strings.close,
          flowName = flowName,
        ),
        listener = ListDialogListener(),
      )
  }

  private inner class ListDialogListener : app.listdialog2.ListDialogListener {
    override suspend fun closeDialog() {
      router.detachListDialog()
    }
  }

  inner class HandleRefreshButtonVisible {
    suspend operator fun invoke() {
      // A null cashPayable counts as 0 and gives false. For example, with cashPayable 120.0 and
      // enablePaymentRefresh true, the handler waits one minute and then sets Paid. A missing
      // config value also gives false.
      val showRefreshButton = (params.fare?.fareV1?.cashPayable ?: 0.0f) > 0 &&
        appConfigApiRepo.lastValue?.enablePaymentRefresh == true
      if (showRefreshButton) {
        addDelay(refreshDelay)
        reducer.updatePaymentStatus(OnlinePaymentStatus.Paid)
      } else {
        reducer.updatePaymentStatus(OnlinePaymentStatus.Idle)
      }
    }
  }

  inner class HandleRefreshButtonClicks {
    suspend operator fun invoke() {
      // The config is read once, so the throttle uses this same value for as long as the collector
      // runs.
      val throttleConfig = getExponentialThrottleConfig()
      presenter.didTapRefreshButton()
        .exponentialThrottle { throttleConfig }
        .collectSafeForeground {
          try {
            // Processing is shown before the network fetch, so the UI reflects the request while
            // it is in flight.
            reducer.updatePaymentStatus(OnlinePaymentStatus.Processing)
            onlinePaymentStatusRepo.fetchPaymentStatus(orderId = params.order.id)
            // The analytics flag reads the repository's value as left by the fetch just made.
            analytics.paymentRefreshClicked(onlinePaymentStatus = onlinePaymentStatusRepo.lastValue?.onlinePaymentSuccessful == true)
            refreshPaymentStatus()
          } catch (exp: Exception) {
            // Any exception from the fetch, the analytics call or refreshPaymentStatus falls back
            // to the countdown timer.
            handleShowTimer()
          }
        }
    }

    private suspend fun refreshPaymentStatus() {
      // With no stored status, the call falls through to the timer at the elvis branch.
      onlinePaymentStatusRepo.lastValue?.let { lastPaymentStatus ->
        if (lastPaymentStatus.onlinePaymentSuccessful) {
          params.fare?.fareV1?.let { fareV1 ->
            val updatedFareV1 = fareV1.copy(cashPayable = 0.0f)
            val updatedFare = Fare(updatedFareV1)
            listener.handleFareUpdate(updatedFare)
          }
          reducer.updatePaymentStatus(
            OnlinePaymentStatus.Idle,
          )
        } else {
          handleShowTimer()
        }
      } ?: handleShowTimer()
    }
  }

  inner class InclusionItemTapHandler {
    suspend operator fun invoke() {
      presenter.didTapInclusionItem()
        .collect {
          // Taps on CustomerDues and TollAmount are collected but do nothing.
          when (it) {
            PaymentDueType.CustomerDues -> {
              // NA
            }
            PaymentDueType.TollAmount -> {
              // NA
            }
            PaymentDueType.HelperCharge -> {
              showPopupWithBulletItems(buildHelperChargeParams())
            }

            PaymentDueType.HelperLabourCharge -> {
              showPopupWithBulletItems(buildHelperLabourChargeParams())
            }
          }
        }
    }

    private fun showPopupWithBulletItems(popupWithBulletItemsParams: PopupWithBulletItemsParams) {
      val dependency = PopupWithBulletItemsDependency(
        listener = PopupWithBulletItemsListenerImpl(),
        params = popupWithBulletItemsParams,
      )
      // attachVasInfoPopup suspends, so it runs in its own coroutine while this builder stays
      // non-suspending.
      launch {
        router.attachVasInfoPopup(dependency)
      }
    }

    private fun buildHelperChargeParams(): PopupWithBulletItemsParams {
      return PopupWithBulletItemsParams(
        title = strings.helperChargeInformation,
        bulletItems = listOf(
          strings.helperInfoLoadingUnloading,
        ),
        flowName = flowName,
      )
    }

    private fun buildHelperLabourChargeParams(): PopupWithBulletItemsParams {
      return PopupWithBulletItemsParams(
        title = strings.helperLabourChargeInformation,
        bulletItems = listOf(
          strings.helperLabourLoadingUnloadingInfo,
        ),
        flowName = flowName,
      )
    }
  }

  inner class PopupWithBulletItemsListenerImpl : PopupWithBulletItemsListener {
    override fun dismiss() {
      // dismiss is not a suspending function, so the detach is launched with launchSafeForeground.
      launchSafeForeground {
        router.detachAttachedRouter()
      }
    }
  }

  inner class VideoPlayerEventHandler {
    suspend operator fun invoke() {
      presenter.videoPlayerEvents().collect {
        when (it) {
          is VideoEvent.Completed -> {
            // A Completed event is recorded with the retry-button call, while a Finished event is
            // recorded with the playback-completed call.
            heimdallAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoRetryButtonClicked()
          }

          is VideoEvent.VideoPlayPauseStateChanged -> {
            // The second argument is always passed as false.
            heimdallAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlayPauseStateChanged(
              isPlaying = it.isPlaying,
              false,
            )
          }

          is VideoEvent.VideoPlaybackError -> {
            heimdallAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlaybackError(
              errorReason = it.error.message,
            )
          }

          is VideoEvent.VideoSoundToggled -> {
            heimdallAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoSoundToggled(
              isMuted = it.isMuted,
            )
          }

          is VideoEvent.Finished -> {
            heimdallAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoPlaybackCompleted()
          }
        }
      }
    }
  }
}
