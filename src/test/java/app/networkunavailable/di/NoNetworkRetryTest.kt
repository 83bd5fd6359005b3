package app.networkunavailable.di

import analytics.events.AnalyticsEvent
import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.flow.FlowName
import app.network6.NetworkRetryListener
import app.network6.NetworkUnavailableDependency
import app.network6.NetworkUnavailableParams
import com.zenrevan.android.driverapp.R
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import networkevents.ConnectivityEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 7, job 9 (the no-network screen): the online home attaches the no-network screen through the
 * app's NetworkUnavailableBuilder; while it is up each tap on its retry button asks for a retry, the
 * back button is held and its showing is recorded; once it is taken away the button asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class NoNetworkRetryTest {

    private val events = CopyOnWriteArrayList<AnalyticsEvent>()
    private val errors = CopyOnWriteArrayList<Throwable>()

    private val parent = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(NetworkUnavailableBuilder.NetworkUnavailableParentComponent::class.java)
    ) { _, m, _ ->
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        when (m.returnType) {
            InteractorCoroutineExceptionHandler::class.java -> InteractorCoroutineExceptionHandler(handler, handler, handler)
            EventRecorder2::class.java -> object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) { events += event } }
            AnalyticsTracker::class.java ->
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null }
            RemoteConfigRepo::class.java -> object : RemoteConfigRepo {
                override val remoteConfig = RemoteConfig(
                    httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList())
                )
                override val remoteConfigStream = flowOf(remoteConfig)
                override suspend fun refreshRemoteConfig() {}
            }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as NetworkUnavailableBuilder.NetworkUnavailableParentComponent

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("waited for $what; errors $errors", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun eachRetryTapAsksForARetryWhileTheScreenIsUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity)
        val retries = MutableStateFlow(0)
        val router = NetworkUnavailableBuilder(parent).build(
            frame,
            NetworkUnavailableDependency(NetworkUnavailableParams(object : FlowName {}), object : NetworkRetryListener {
                override fun onRetry() { retries.value++ }
            })
        )
        router.dispatchAttach(null)
        frame.addView(router.view)

        val retry = router.view.findViewById<View>(R.id.no_network_retry)!!
        waitFor("the retry button to be heard") { retry.hasOnClickListeners() }
        retry.performClick()
        waitFor("one retry") { retries.value == 1 }
        retry.performClick()
        waitFor("a second retry") { retries.value == 2 }
        assertTrue(router.interactor.handleBackPress())

        waitFor("the screen to be recorded") { events.isNotEmpty() }
        assertEquals(listOf(ConnectivityEvent.NoInternetConnectivityLoaded), events.map { it.eventIdentifiers })

        router.dispatchDetach()
        waitFor("the retry button to be let go") { !retry.hasOnClickListeners() }
        retry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, retries.value)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
