package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import analytics3.AppConfigProvider
import android.os.Looper
import app.flow.FlowName
import com.soywiz.klock.DateTime
import com.soywiz.klock.seconds
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import lorrivio.LorriVioListener
import minetec.IxdaTiaAttachments
import minetec.IxdaTiaDependency
import minetec.IxdaTiaFactory
import minetec.IxdaTiaListener
import minetec.IxdaTiaParams
import orderdetails2.NewOrderConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import parallel.cytania.ParallelCytaNiaListener
import syncbuffer.SyncBufferListener
import tordavik.DalviZaListener

/**
 * Issue 9, job 1: a parallel order offer through the accept flow's own interactor (as its module
 * builds it) with a sync buffer, an alert buffer and a non-premium buffer: each buffer's card leaves
 * the screen when its timer ends and the next step's card comes in its place, up to the accept card,
 * and an accept ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
class OrderOfferBuffersTest {

    private val log = CopyOnWriteArrayList<String>()
    private val listeners = CopyOnWriteArrayList<Any>()

    private inline fun <reified T> fake(crossinline onCall: (String, Array<out Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            onCall(m.name, args ?: emptyArray())
            when (m.returnType) {
                Flow::class.java -> emptyFlow<Any>()
                CoroutineContext::class.java -> EmptyCoroutineContext
                Boolean::class.javaPrimitiveType -> false
                else -> if (m.name == "toString") "fake" else null
            }
        } as T

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun eachBufferCardLeavesBeforeTheNextStep() {
        val config = NewOrderConfig(
            shouldCountAsMissedOrder = true,
            delayConfig = NewOrderConfig.DelayConfig(
                NewOrderConfig.SyncBuffer(1.seconds),
                NewOrderConfig.DalviZa(2.seconds, "Getting order details"),
                NewOrderConfig.CytaNia(3.seconds, "Go plus", "Enabled in 3 secs", "#FFDCE6"),
            ),
            notifDuration = 30.seconds,
        )
        val order = TripJson.order(0, TripJson.waypoint(1, "START", "NOT_STARTED", 12.97, 77.59),
            TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62))
        val flowListener = object : IxdaTiaListener {
            override suspend fun completed() { log += "completed" }
            override fun onOrderAcceptingState() = Unit
        }
        val details = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), "{}")
        val appConfig = object : AppConfigProvider {
            override fun getAppConfigStream() = flowOf(details)
            override fun getAppConfig() = details
        }
        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val interactor = IxdaTiaFactory().build(
            InteractorCoroutineExceptionHandler(handler, handler, handler), MutableStateFlow(EnglishLocale),
            IxdaTiaDependency(flowListener, IxdaTiaParams(order, config, null, null, DateTime.now(), false, object : FlowName {})),
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), appConfig, fake(), fake(), fake(), fake(), fake(),
        )
        interactor.router = fake<IxdaTiaAttachments> { name, args ->
            if (name.startsWith("attach") || name.startsWith("detach")) log += name
            if (name.startsWith("attach")) listeners += args[1]
        }
        interactor.didBecomeActive()
        waitFor("the sync buffer") { "attachSyncBuffer" in log }

        (listeners.last() as SyncBufferListener).onSyncBufferTimerComplete()
        waitFor("the alert buffer") { "attachDalviZa" in log }
        (listeners.last() as DalviZaListener).onDalviZaTimerComplete()
        waitFor("the non-premium buffer") { "attachCytaNia" in log }
        (listeners.last() as ParallelCytaNiaListener).onCytaNiaTimerComplete()
        waitFor("the accept card") { "attachAcceptOrder" in log }
        assertEquals(listOf("attachSyncBuffer", "detachSyncBuffer", "attachDalviZa", "detachDalviZa", "attachCytaNia",
            "detachCytaNia", "attachAcceptOrder"), log.toList())

        (listeners.last() as LorriVioListener).onOrderGranted(20.seconds, TouchType.Finger)
        waitFor("the end of the flow") { "completed" in log }
    }
}
