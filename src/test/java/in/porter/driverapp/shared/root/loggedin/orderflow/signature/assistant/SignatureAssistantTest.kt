package `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant

import analytics.events.AnalyticsEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.di.factories3.AppModule
import app.flow.UndefinedFlowType
import app.root.rib.RootListener
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signature.analytics.SignatureEvent
import signature2.SignatureBuilder
import signature3.SignatureListener
import signature3.SignatureParams

/**
 * Issue 15, job 6 (the dummy order's signature step): with the assistant on, the signature screen that
 * SignatureBuilder builds attaches its assistant (SoltaTia), which plays the signature audio at once and
 * shows the "proceed" hint on the submit button only once the customer has signed on the pad.
 * The parent scope is the app's root graph (as in WalletViewOpensTest), with the test's event recorder.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureAssistantTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val events = CopyOnWriteArrayList<AnalyticsEvent>()

    private fun recorded(kind: SignatureEvent) = events.count {
        (it as? SdkEvent.StateEvent)?.eventIdentifiers == kind || (it as? ImpressionEvent.ViewShownEvent)?.eventIdentifiers == kind
    }

    @Test
    fun theProceedHintWaitsForTheSignature() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "eventRecorder" to object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) { events += event } },
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SignatureBuilder.ParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: error("the signature screen asks its parent for ${m.name}")
        } as SignatureBuilder.ParentComponent

        val order = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.97, 77.59),
            TripJson.waypoint(2, "END", "SIGNATURE", 12.93, 77.62))
        // The screen sits in the app's container, on which the hints draw their overlay.
        val host = FrameLayout(activity).apply { id = R.id.frame_container }
        val router = SignatureBuilder(parent).build(host,
            SignatureParams(order, order.waypointInfo.waypoints[1], showAssistant = true, UndefinedFlowType.UNDEFINED_FLOW),
            object : SignatureListener { override fun done() = Unit })
        host.addView(router.view)
        router.dispatchAttach(null)

        // The start audio plays (no training language is chosen, so it ends at once); no hint yet.
        settle { recorded(SignatureEvent.AudioPlaybackStartedEvent) == 1 }
        settle(1_000) { false } // time for a hint that would come without a signature
        assertEquals(1, recorded(SignatureEvent.AudioPlaybackStartedEvent))
        assertEquals(0, recorded(SignatureEvent.HintShownEvent))

        // The customer signs: the hint points at the submit button.
        val pad = router.view.findViewById<View>(R.id.signatureInputLyt)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f + action, 20f, 0))
        }
        settle { recorded(SignatureEvent.HintShownEvent) == 1 }
        assertEquals(1, recorded(SignatureEvent.HintShownEvent))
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
