package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary

import analytics.events.AnalyticsEvent
import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.analytics5.TalbeRenTracker
import app.common.toCurrencyString
import app.config2.AppConfigRepository
import app.country3.Country2
import app.flow.UndefinedFlowType
import app.payment.summary.OrderSummaryEvents
import app.payment.summary.PaymentSummaryMapper
import app.payment.summary.PaymentSummaryVM
import app.paymentstatus.OnlinePaymentStatusRepository
import app.paymentsummary3.OnlinePaymentStatus
import app.paymentsummary3.PaymentDueType
import app.paymentsummary3.PaymentSummaryStore
import app.remoteconfig.GetThrottleConfig
import app.state4.StateVMDispatchers
import app.video.ui.VideoEvent
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import devicecontrol.SupportChat
import encounter.EncounterTracker
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.view.PaymentSummaryStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import nudge3.PlatformNudgeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.status.OnlinePaymentStatusModel
import paymentsummary.wiring.PaymentSummaryAnalytics
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import java.lang.reflect.Proxy

/**
 * The fare summary at the end of a cash trip: it shows the cash to collect; "check status" asks the
 * backend whether the customer paid online meanwhile, and if so the fare goes back to the order
 * flow with nothing left to collect; swiping "cash collected" ends the step.
 */
class PaidOnlineAfterAllTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    init {
        CountryRepo.repo = object : CountryRepo {
            override val country = Country2.India
            override val countryNullable: Country2? = country
            override val countryStream = flowOf(country)
            override suspend fun awaitCountry() = country
        }
    }

    @Test
    fun anOnlinePaymentFoundOnRefreshLeavesNoCashToCollect() = runBlocking {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val fare = JsonHolder.json.decodeFromString(Fare.serializer(), """{"fare_v1":{"cash_payable":450.0,
            "original_trip_fare_amount":450.0,"updated_trip_fare_amount":450.0,"payment_mode":"cash",
            "online_payment_amount":0.0,"customer_dues_amount":0.0}}""")
        val refresh = MutableSharedFlow<Unit>()
        val swipe = MutableSharedFlow<Unit>()
        val rendered = mutableListOf<PaymentSummaryVM>()
        val fareUpdates = mutableListOf<Fare>()
        var collected = 0
        var paid: OnlinePaymentStatusModel? = null
        val asked = mutableListOf<String>()
        val store = object : OnlinePaymentStatusRepository by silent() {
            override val lastValue get() = paid
            override suspend fun fetchPaymentStatus(orderId: String) { asked += orderId; paid = OnlinePaymentStatusModel(true) }
        }
        val config = JsonHolder.json.decodeFromString(RemoteConfig.serializer(),
            """{"http_client_config":"retrofit","location_config":{"items":[]}}""")
        val strings = PaymentSummaryStrings("Trip summary", "No fare", "Cash to collect", "Includes:", "Cash collected",
            "Trip fare", "Estimated fare", "Helper", "Helper loads", "Helper and labour", "Labour loads", "Close", "Call support",
            "Paid online? Check", "Checking", "Check status", "Payment not found", "Retry in %s", "Note", "Collect note", "Retry")
        val reducer = PaymentSummaryStore(Dispatchers.Unconfined)
        PaymentSummaryInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler), flowOf(EnglishLocale), reducer,
            PaymentSummaryMapper(strings, CountryRepo.repo, TaxTrainingInfo("Tax", "Included", "t.png", "v.mp4")),
            PaymentSummaryParams(fare, TripJson.order(0, TripJson.waypoint(1, "END", "PAYMENT", 12.93, 77.62)), false,
                UndefinedFlowType.UNDEFINED_FLOW, isOrderTrusted = false, isAttachedAsMideTia = false, showTaxTrainingInfo = false),
            object : OrderSummaryEvents {
                override fun didTapRefreshButton() = refresh
                override fun didTapDetails() = emptyFlow<Unit>()
                override fun didSwipeActionBtn() = swipe
                override fun didTapInclusionItem() = emptyFlow<PaymentDueType>()
                override fun didTapContactCustomerSupport() = emptyFlow<Unit>()
                override fun videoPlayerEvents() = emptyFlow<VideoEvent>()
                override fun render(vm: PaymentSummaryVM) { rendered += vm }
            },
            object : PaymentSummaryListener {
                override fun handleFareUpdate(fare: Fare) { fareUpdates += fare }
                override fun handleOnCashCollected() { collected++ }
            },
            PaymentSummaryAnalytics(silent<AnalyticsTracker>(), silent<PlatformNudgeManager>()),
            silent<SupportChat>(), strings, store, silent<AppConfigRepository>(),
            TalbeRenTracker(object : EventRecorder2 {
                override fun recordEvent(event: AnalyticsEvent) = Unit
            }, "CRN42", false, false),
            object : EncounterTracker by silent() {
                override suspend fun isFeatureStillNew(feature: EncounterTracker.EncounterFeature) = false
            },
            GetThrottleConfig(object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            })
        ).didBecomeActive()
        assertEquals(450f.toCurrencyString(), rendered.last().farePresentVM!!.paymentSplitDetailsVM.cashCollectibleAmount)

        refresh.emit(Unit)
        assertEquals(listOf("CRN42"), asked)
        assertEquals(0f, fareUpdates.single().fareV1!!.cashPayable)
        assertEquals(OnlinePaymentStatus.Idle, reducer.currState.onlinePaymentStatus)
        swipe.emit(Unit)
        assertEquals(1, collected)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
