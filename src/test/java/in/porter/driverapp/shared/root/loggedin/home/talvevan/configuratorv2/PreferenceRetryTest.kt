package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import app.flow.FlowName
import app.garvorix.TalveVanApi
import app.outstation.preferences.VasConfig
import app.state4.StateVMDispatchers
import app.talvevan.analytics.TalveVanVasEventTracker
import app.training6.IsTorbeTorConsumed
import app.talvevan.vm.TrainingView
import app.talvevan.vm.TripConfigMapper
import app.ui2.UiActions
import app.vas.VASConfigsManager
import backend.BackendStandIn
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import inbox.ContentRepository
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.view.TripConfigStrings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import onboarding2.DisplayState
import onboarding2.OnboardingStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import solratro.Preference
import solratro.TalveVanConfiguratorParams
import solratro.TalveVanListener
import talvevan.TalveVanRepository

/**
 * The trip-settings configurator's retry (its split-off RetryClicksHandlerContinuation): the driver changes
 * an outstation preference and closes the sheet while the backend cannot be reached; the save fails and the sheet
 * offers a retry. Each retry is counted: the first two failures keep the retry on screen, and the third shows the
 * failure and closes the sheet. The configurator is attached by no router in the program, so it is built here as its
 * factory builds it; its view and toasts are stand-ins.
 */
class PreferenceRetryTest {

    private val unconfined = Dispatchers.Unconfined
    private val noErrors = CoroutineExceptionHandler { _, e -> e.printStackTrace() }

    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun theThirdFailedRetryShowsTheFailureAndClosesTheSheet() = runBlocking {
        // The backend's port with nothing listening on it: every save fails to connect.
        val backend = BackendStandIn.start(0)
        val port = backend.port()
        backend.stop()
        val http = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:$port/") } }
        val training = only<ContentRepository> { n, _ -> error(n) }
        val configs = VASConfigsManager(IsTorbeTorConsumed(training), training, only { n, _ -> error(n) },
            only { n, _ -> error(n) }, only { n, _ -> error(n) }, only { n, _ -> error(n) }, only { n, _ -> error(n) },
            TalveVanRepository(TalveVanApi(http, JsonHolder.json)))
        val strings = JsonHolder.json.decodeFromJsonElement(TripConfigStrings.serializer(), JsonHolder.json
            .parseToJsonElement(File("src/main/assets/vernac/english_strings.json").readText()).jsonObject.getValue("tripConfig"))
        val params = TalveVanConfiguratorParams(object : FlowName {}, true, false,
            VasConfig.DorteRa(ServiceabilityStatus.Eligible, null), listOf(Preference("GA", "Goa", false)), null)
        val picks = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val dismisses = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val retries = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val view = only<TrainingView> { name, _ ->
            when (name) { "preferenceUpdates" -> picks; "dismissClicks" -> dismisses; "retryClicks" -> retries; "render" -> null; else -> emptyFlow<Unit>() }
        }
        val toasts = CopyOnWriteArrayList<String>()
        val closed = CopyOnWriteArrayList<Unit>()
        val reducer = OnboardingStateStore(unconfined, params)
        TalveVanConfiguratorInteractor(
            StateVMDispatchers(unconfined, unconfined, unconfined), InteractorCoroutineExceptionHandler(noErrors, noErrors, noErrors),
            emptyFlow(), TripConfigMapper(strings), reducer, view,
            object : TalveVanListener {
                override fun onDismiss() { closed += Unit }
                override fun onServiceabilityStatusUpdated(isEnabled: Boolean) {}
            },
            params, configs, only<UiActions> { name, args -> if (name == "showToast") toasts += args!![0] as String; null },
            strings, TalveVanVasEventTracker(eventRecorder = object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) {} }),
        ).didBecomeActive()

        picks.emit("GA")
        dismisses.emit(Unit)
        waitFor { reducer.currState.displayState is DisplayState.RetryState && !reducer.currState.isLoading }
        for (attempt in 1..2) {
            retries.emit(Unit)
            waitFor { reducer.currState.retryAttempt == attempt && !reducer.currState.isLoading }
            assertTrue(closed.isEmpty())
            assertTrue(reducer.currState.displayState is DisplayState.RetryState)
        }
        retries.emit(Unit)
        waitFor { closed.isNotEmpty() }
        assertEquals(listOf(strings.preferenceUpdateFailed), toasts)
        assertEquals(1, closed.size)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
