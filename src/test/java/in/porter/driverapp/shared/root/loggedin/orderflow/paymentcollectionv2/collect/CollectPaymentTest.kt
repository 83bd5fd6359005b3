package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import analytics7.EventRecorder2
import app.common.toCurrencyString
import app.flow.UndefinedFlowType
import app.payment.analytics.PaymentCollectionTracker
import app.paymentcollection2.PaymentCollectionDetailsDependency
import app.state4.StateVMDispatchers
import app.country3.Country2
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import hint.AudioHint
import devicecontrol.AudioPlayer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import nudge3.PlatformNudgeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import paymentcollection.PaymentCollectionViewModel
import paymentcollection2.PaymentCollectionEvents
import paymentcollection2.PaymentCollectionMapper
import paymentcollection2.PaymentCollectionState
import java.lang.reflect.Proxy

/**
 * Collecting the cash at the end of the trip: the screen shows the cash to collect from the end-trip
 * fare and its breakup; "view more" opens the fare summary, a breakup item opens its own details,
 * "cash collected" (on the screen or in the summary) reports the payment to the order flow.
 */
class CollectPaymentTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    init { // the driver's country, which the amounts are written in
        CountryRepo.repo = object : CountryRepo {
            override val country = Country2.India
            override val countryNullable: Country2? = country
            override val countryStream = flowOf(country)
            override suspend fun awaitCountry() = country
        }
    }

    @Test
    fun cashToCollectIsShownWithItsSummaryAndCollectingItIsReported() {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val fare = TripJson.fare(470f, "trip_fare" to 400f, "wait_time_fare" to 50f, "toll" to 10f,
            "driver_earnings" to 380f, "platform_fee" to 10f).fareV2!!
        val rendered = mutableListOf<PaymentCollectionState>()
        val attached = mutableListOf<PaymentCollectionDetailsDependency>()
        var detached = 0
        var collected = 0
        val hints = mutableListOf<AudioHint>()
        val events = mutableListOf<analytics.events.AnalyticsEvent>()
        val params = PaymentCollectionParams(fare, TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59)),
            UndefinedFlowType.UNDEFINED_FLOW, showAssistant = true, isAttachedAsMideTia = false)

        val interactor = PaymentCollectionInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            PaymentCollectionViewModel(Dispatchers.Unconfined),
            PaymentCollectionMapper(PaymentCollectionV2Strings("Trip completed", "Collect", "View more", "Cash collected",
                "Paid online", "Your earnings", "Fare breakup", "Go back", "Please wait", "Wallet will be credited")),
            object : PaymentCollectionEvents {
                override fun collectPaymentClicks() = flowOf(Unit)
                override fun viewMoreClicks() = flowOf(Unit)
                override fun fareBreakupItemClicks() = flowOf("wait_time_fare", "unknown_component")
                override fun render(vm: PaymentCollectionState) { rendered += vm }
            },
            object : PaymentCollectionListener {
                override fun onPaymentCollected() { collected++ }
            },
            params,
            PaymentCollectionTracker(object : EventRecorder2 {
                override fun recordEvent(event: analytics.events.AnalyticsEvent) { events += event }
            }, "CRN42", false, silent<PlatformNudgeManager>()),
            object : AudioPlayer {
                override fun start() = Unit
                override fun stop() = Unit
                override suspend fun playAudio(audioHint: AudioHint) { hints += audioHint }
                override suspend fun stopAudio() = Unit
            },
            PaymentCollectionActions()
        )
        interactor.router = object : PaymentCollectionDetailsHandler {
            override suspend fun attachPaymentCollectionDetails(dependency: PaymentCollectionDetailsDependency) { attached += dependency }
            override suspend fun detachPaymentCollectionDetails() { detached++ }
        }
        interactor.didBecomeActive()

        assertEquals(emptyList<Throwable>(), errors)
        val screen = rendered.last() as PaymentCollectionState.CollectCashVM
        assertEquals(470f.toCurrencyString(), screen.collectText)
        assertTrue(screen.collectText.contains("470"))
        assertEquals("Cash collected  |  " + 470f.toCurrencyString(), screen.cashCollectedCtaLabel)
        assertEquals(4, screen.fareDetailsListVM.size) // five items: four shown, with "view more"
        assertEquals("View more", screen.viewMoreLabel)
        assertTrue(screen.paymentCollectionAssistantVM.handGestureAnimationInProgress)
        assertEquals(listOf("collect_cash", "proceed"), hints.map { it.fileNameSuffix })
        assertEquals(1, collected)

        // "View more": the fare summary with the cash, the driver's earnings and the whole breakup.
        val summary = attached[0].params as PaymentCollectionDetailsParams.FareBreakupParams
        assertEquals(470f.toCurrencyString(), summary.cashToBeCollected)
        assertEquals(380f.toCurrencyString(), summary.earnings!!.amount)
        assertEquals(5, summary.fareDetailsList.size)
        // A breakup item opens its details; an unknown one opens nothing.
        val waiting = attached[1].params as PaymentCollectionDetailsParams.FareBreakupAdditionalDetailsParams
        assertEquals("wait_time_fare title", waiting.title)
        assertEquals("wait_time_fare detail", waiting.detailsItems.single().message)
        assertEquals(2, attached.size)

        // "Cash collected" inside the summary closes it, then reports the payment.
        attached[0].listener.onPaymentCollected()
        assertEquals(1, detached)
        assertEquals(2, collected)
        assertTrue(events.isNotEmpty())
    }

    @Test
    fun anOrderPaidOnlineAsksForNoCash() {
        val fare = TripJson.fare(0f, "trip_fare" to 400f, mode = "online").fareV2!!
        val vm = PaymentCollectionMapper(PaymentCollectionV2Strings("t", "Collect", "View more", "Cash collected",
            "Paid online", "e", "f", "g", "w", "Wallet will be credited"))
            .map(PaymentCollectionParams(fare, TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59)),
                UndefinedFlowType.UNDEFINED_FLOW, false, false), paymentcollection.PaymentCollectionState(false, false))
        vm as PaymentCollectionState.PaidOnlineVM
        assertEquals("Paid online", vm.paidOnlineLabel)
        assertEquals("Cash collected  |  \u20b90", vm.cashCollectedCtaLabel)
        assertNull(vm.viewMoreLabel)
        assertEquals(1, vm.fareDetailsListVM.size)
    }
}
