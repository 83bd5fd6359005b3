package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics.events.AnalyticsEvent
import analytics.events.EventIdentifiers
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import android.os.Looper
import android.widget.FrameLayout
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.di.factories3.AppModule
import app.flow.UndefinedFlowType
import app.json.JsonFactory
import app.paymentsummary.PaymentSummaryBuilder
import app.root.rib.RootListener
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import paymentsummary2.PaymentSummaryEvent

/**
 * The fare summary's assistant as its builder builds it. Practice on a dummy order: with the
 * assistant on, the fare summary plays its audio and, once that is over, shows the swipe hint. From the start
 * (PracticeTripAssistantTest, which has the signature's submit hint) the practice trip's driver has a training
 * language (PracticeOrderTest), in which the assistant plays its audio from raw files that are not in the tree: the
 * audio fails to load, which ends it, and the swipe hint comes there too. The parent scope is the app's root graph (as in WalletViewOpensTest) with the
 * test's event recorder; no training language is chosen, so the audio ends at once.
 */
@RunWith(RobolectricTestRunner::class)
class TripScreensTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val events = CopyOnWriteArrayList<AnalyticsEvent>()
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    // The screens sit in the app's container, on which the hints draw their overlay.
    private val host = FrameLayout(activity).apply { id = R.id.frame_container }
    private val order = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.97, 77.59),
        TripJson.waypoint(2, "END", "SIGNATURE", 12.93, 77.62))

    init {
        // The country the driver chose, as WalletViewOpensTest sets it (the screens show money in its currency).
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
    }

    private inline fun <reified T> parent(): T {
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "eventRecorder" to object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) { events += event } },
        )
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: error("the screen asks its parent for ${m.name}")
        } as T
    }

    private fun recorded(kind: EventIdentifiers) = events.count {
        (it as? SdkEvent.StateEvent)?.eventIdentifiers == kind || (it as? ImpressionEvent.ViewShownEvent)?.eventIdentifiers == kind
    }

    @Test
    fun theFareSummaryAssistantShowsTheSwipeHintOnceItsAudioIsOver() {
        val fare = JsonHolder.json.decodeFromString(Fare.serializer(), """{"fare_v1":{"cash_payable":450.0,
            "original_trip_fare_amount":450.0,"updated_trip_fare_amount":450.0,"payment_mode":"cash",
            "online_payment_amount":0.0,"customer_dues_amount":0.0}}""")
        val router = PaymentSummaryBuilder(parent()).build(host,
            PaymentSummaryParams(fare, order, showAssistant = true, UndefinedFlowType.UNDEFINED_FLOW,
                isOrderTrusted = false, isAttachedAsMideTia = false, showTaxTrainingInfo = false),
            object : PaymentSummaryListener {
                override fun handleFareUpdate(fare: Fare) = Unit
                override fun handleOnCashCollected() = Unit
            })
        host.addView(router.view)
        router.dispatchAttach(null)

        settle { recorded(PaymentSummaryEvent.HintShown) == 1 }
        assertEquals(1, recorded(PaymentSummaryEvent.AudioPlaybackStarted))
        assertEquals(1, recorded(PaymentSummaryEvent.AudioPlaybackEnded))
        assertEquals(1, recorded(PaymentSummaryEvent.HintShown))
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun settle(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
