package app.eldelix

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import app.di.factories3.AppModule
import app.homefooter.HomeFooterListener
import app.abtest.ABTestManager
import app.training3.GetIsDummyOrderRunningStreamImpl
import app.training3.TrainingRepository
import home2.HomeModule
import app.root.rib.RootListener
import app.shared.model.AppFlow
import backend.BackendStandIn
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import driver.trip.TripAction
import home.footer.HomeFooterBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import renlatec.RenlaTecDependency
import renlatec.RenlaTecParams
import backend.appSignIn

/**
 * Issue 7, job 2 (going online): the offline home's footer (the program's HomeFooterBuilder, on the app's activity
 * and root graphs) attaches the go-online card while the driver may go online. Going online attaches the two-wheeler
 * audit home over the screen with the card's AuditCompletionListener, as the card does after the swipe; for a vehicle
 * type that needs no audit it completes at once. The card's ZalriRoCompleteHandler then takes the audit home away and
 * asks for the phone-state permission: while it is not granted the driver stays offline; once granted (Robolectric's
 * shadow), the card goes online on the backend stand-in after the location-service notice.
 */
@RunWith(RobolectricTestRunner::class)
class GoOnlineAuditCompleteTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000001"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val scope = CoroutineScope(Dispatchers.Main)

    @Test
    fun theAuditHomeGoesAwayAndTheDriverGoesOnlineOnlyWithThePhoneStatePermission() {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        try {
            goOnline()
        } finally {
            scope.cancel()
            Country2.India.serverHosts = productionHosts
            backend.stop()
            // As in SuspensionPushBlocksGoOnlineTest: the app graph's WorkManager is static; drop it.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun goOnline() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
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
        // What the home graph adds for the footer (HomeModule, DaggerHomeBuilder_HomeBuilderComponent), on the root graph's parts.
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "canUseSwipeButton" to HomeModule.provideCanUseSwipeButton(fromGraphs("abTestManager", ABTestManager::class.java) as ABTestManager),
            "getIsDummyOrderRunningStream" to GetIsDummyOrderRunningStreamImpl(fromGraphs("trainingRepository", TrainingRepository::class.java) as TrainingRepository),
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFooterBuilder.HomeFooterParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: fromGraphs(m.name, m.returnType) ?: if (m.returnType.isInterface) unused(m.returnType)
            else error("the footer asks its parent for ${m.name}")
        } as HomeFooterBuilder.HomeFooterParentComponent
        var online = false
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFooterListener::class.java)) { _, m, args ->
            when (m.name) {
                "onOnline" -> online = true
                "onGoOnlineFailure" -> errors += args[0] as Throwable
                else -> error("the card does not call ${m.name} here")
            }
            Unit
        } as HomeFooterListener
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }

        // The offline footer attaches the go-online card for the driver whom nothing blocks.
        val screen = FrameLayout(activity)
        val footer = HomeFooterBuilder(parent).build(screen, FrameLayout(activity), HomeFooterParams(HomeFooterParams.DriverState.Offline, AppFlow.OFFLINE_FLOW), listener)
        footer.dispatchAttach(null)
        settle { footer.attachedRouter is EldeLixRouter }
        assertTrue(errors.toString(), footer.attachedRouter is EldeLixRouter)
        val card = footer.attachedRouter as EldeLixRouter
        val attached = mutableListOf<String>()
        screen.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { attached += child.javaClass.simpleName }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        // As the card goes online once the driver swiped (attachZalriRoHome).
        val goOnline = {
            scope.launch {
                card.attachTwoWZalriRoHome(RenlaTecDependency(RenlaTecParams(TripAction.GO_ONLINE, AppFlow.OFFLINE_FLOW),
                    card.interactor.sharedInteractor.AuditCompletionListener()))
            }
        }

        // No phone-state grant: the audit home comes and goes, the activity asks for the permission, the driver stays offline.
        goOnline()
        settle { attached.isNotEmpty() && screen.childCount == 0 && shadowOf(activity).lastRequestedPermission != null }
        assertEquals(errors.toString(), listOf("RenlaTecView"), attached)
        assertEquals(0, screen.childCount)
        assertNull(card.attachedRouter)
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(online)
        assertFalse(backend.driver(mobile).online)

        // Granted: after the audit home has gone again and the driver took note of the location-service notice, the card goes online.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        goOnline()
        settle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(errors.toString(), ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The listener hears of going online off the main thread; the audit home's removal is the main looper's.
        settle { online && screen.childCount == 0 }
        assertEquals(listOf("RenlaTecView", "RenlaTecView"), attached)
        assertEquals(0, screen.childCount)
        assertTrue(errors.toString(), online)
        assertTrue(backend.driver(mobile).online)
        // A coroutine of a scope that was cancelled (as the app-level work of an earlier test's application) is no failure.
        assertEquals(emptyList<Throwable>(), errors.filterNot { it is CancellationException })
        // Detaching the footer ends the card's work (and the first ask, which no answer reached).
        footer.dispatchDetach()
    }

    /** Signs the driver in as the OTP screen does (as in HomeCardsTest), so that the app's OMS client carries his role. */
    private fun signIn() = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        backend.appSignIn(app, mobile)
    }

    /** What the graphs do not give (the assistant's audio, only for the swipe button's second version) fails if called. */
    private fun unused(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        error("the card does not call ${type.simpleName}.${method.name} here")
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
