package home.footer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.abtest.ABTestManager
import app.country3.Country2
import app.di.factories3.AppModule
import app.home.goonline.GoOnlineStatusRepository
import app.homefooter.HomeFooterListener
import app.root.rib.RootListener
import app.shared.model.AppFlow
import app.training3.GetIsDummyOrderRunningStreamImpl
import app.training3.TrainingRepository
import app.webview.WebViewParams
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import home2.HomeModule
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.galtavan.GaltaVanRouter
import backend.appSignIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.views
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardView
import org.robolectric.annotation.Config

/**
 * Issue 7, job 4: an offline driver whom the backend blocks for a reason sees its card with the title and reason, from the
 * program's start (homeFromStart); a waitlisted one sees his waitlist card, and the first time only the home explains it,
 * through the home footer (the program's HomeFooterBuilder, on the app's activity and root graphs, as
 * GoOnlineAuditCompleteTest builds it; the go-offline card's swipe is home2.NewOrderOnHomeTest's, from the start).
 */
@RunWith(RobolectricTestRunner::class)
class FooterCardsTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val calls = CopyOnWriteArrayList<String>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000071"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).get() }
    private val activityGraph by lazy { app.appComponent.mainActivityComponentFactory().create(AppModule(activity)) }

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** From the start: his home's own refresh of his go-online status (HomeInteractor) puts the block's card in his footer. */
    @Test
    @Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
    fun aDriverBlockedForAReasonSeesItsTitleAndReason() {
        backend.blockGoingOnline(mobile, "Developer options are on", "Turn off developer options to go online")
        val (_, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a60")
        val footer = home.findViewById<ViewGroup>(R.id.bottom_frame)!!
        val card = awaitOnMain { footer.views().filterIsInstance<RalviRexCardView>().firstOrNull()?.takeIf { text(it, R.id.titleText).isNotEmpty() } }
        assertEquals("Developer options are on", text(card, R.id.titleText))
        assertEquals("Turn off developer options to go online", text(card, R.id.reasonText))
        assertEquals(null, footer.views().firstOrNull { it.id == R.id.goOnlineBtn })
    }

    /** A waitlisted driver's footer holds his waitlist card; the first time only, the home is told to explain it (its popup). */
    @Test
    fun aWaitlistedDriverIsToldWhyTheFirstTimeOnly() {
        signIn()
        // The app's encounter tracker has taken his role once his counts are kept under it.
        settle { app.getSharedPreferences("in.porter.android.driverapp.authless", 0).all.keys.any { it.orEmpty().startsWith("driver_") } }
        backend.waitlistGoingOnline(mobile)
        runBlocking { goOnlineStatus().refresh() }
        repeat(2) {
            val footer = footer(HomeFooterParams.DriverState.Offline)
            settle { footer.attachedRouter is GaltaVanRouter }
            assertTrue("${footer.attachedRouter} $errors", footer.attachedRouter is GaltaVanRouter)
            footer.dispatchDetach()
        }
        assertEquals(listOf("showDrariRelEncounterInfo"), calls.toList())
        assertNoErrors()
    }

    private fun goOnlineStatus() = activityGraph.goOnlineStatusRepository() as GoOnlineStatusRepository

    private fun footer(state: HomeFooterParams.DriverState): HomeFooterRouter {
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val fromGraphs = { name: String, type: Class<*> ->
            graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == name && it.parameterCount == 0 && type.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            }
        }
        // What the home graph adds for the footer (HomeModule), on the root graph's parts.
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "canUseSwipeButton" to HomeModule.provideCanUseSwipeButton(fromGraphs("abTestManager", ABTestManager::class.java) as ABTestManager),
            "getIsDummyOrderRunningStream" to GetIsDummyOrderRunningStreamImpl(fromGraphs("trainingRepository", TrainingRepository::class.java) as TrainingRepository),
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFooterBuilder.HomeFooterParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: fromGraphs(m.name, m.returnType) ?: if (m.returnType.isInterface) unused(m.returnType)
            else error("the footer asks its parent for ${m.name}")
        } as HomeFooterBuilder.HomeFooterParentComponent
        // The home's listener: it records what the cards tell it.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFooterListener::class.java)) { _, m, args ->
            calls += m.name + (args?.filterIsInstance<WebViewParams>()?.joinToString { " " + it.url } ?: "")
            if (m.returnType == Boolean::class.javaPrimitiveType) false else Unit
        } as HomeFooterListener
        return HomeFooterBuilder(parent).build(FrameLayout(activity), FrameLayout(activity), HomeFooterParams(state, AppFlow.OFFLINE_FLOW), listener)
            .also { it.dispatchAttach(null) }
    }

    private fun assertNoErrors() = assertEquals(emptyList<Throwable>(), errors.filterNot { it is CancellationException })

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /** Signs the driver in as the OTP screen does (as in GoOnlineAuditCompleteTest), so that the app's OMS client carries his role. */
    private fun signIn() = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        backend.appSignIn(app, mobile)
    }

    private fun unused(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        error("the footer does not call ${type.simpleName}.${method.name} here")
    }

    /** Runs the main looper until [done] holds or 20 s pass (the interactors work off the main thread too). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
