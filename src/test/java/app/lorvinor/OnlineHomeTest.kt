package app.lorvinor

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import app.di.factories3.AppModule
import app.offline.ForceOfflineController
import app.root.home.LorviNorDependency
import app.root.home.LorviNorListener
import app.root.home.LorviNorParams
import app.root.home.LorviNorPlatformDependency
import app.root.rib.RootListener
import app.shared.model.AppFlow
import app.training3.GetIsDummyOrderRunningStreamImpl
import app.training3.TrainingRepository
import app.userprefs.UserPrefKey
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import training.TrainingStep
import usecases.location.SuspendableAction
import backend.appSignIn

/**
 * Issue 7, job 2 (the online home, as the program's LorviNorBuilder builds it over the app's root, activity and app
 * graphs, with the home graph's dummy-order stream as HomeModule gives it): a driver whose current training step is the
 * dummy order (the onboarding status's dummy-order tap sets it and returns to the home) gets that order asked of the
 * backend once he is on the online home, which also records his first time online and hides the side menu's opener;
 * otherwise the opener shows, and a driver whom the activity's zombie intent hands back (its id through the activity's
 * zombie status store) uploads his location.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineHomeTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val platform = CopyOnWriteArrayList<String>()
    private val uploads = CopyOnWriteArrayList<String>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000073"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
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

    @Test
    fun theOnlineHomeAsksForTheDummyOrderOfHisCurrentStepAndRecordsHisFirstOnline() {
        backend.assignTrainingStep(mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
        signIn()
        val training = app.appComponent.trainingRepository() as TrainingRepository
        runBlocking {
            training.triggerRefresh()
            val steps = training.getTrainingFlow().first { it != null }!!.trainingSteps.orEmpty()
            training.setCurrentTrainingStep(steps.single { it is TrainingStep.AudioVisualStep.DummyOrderStep })
        }
        val home = onlineHome()
        settle { backend.dummyOrders(mobile) == 1 && "setDrawerOpenerSwipeable false" in platform }
        assertEquals(1, backend.dummyOrders(mobile))
        // The drawer stays locked, its opener hidden, while the dummy order is on its way.
        assertEquals(listOf("setDrawerOpenerSwipeable false"), platform.filter { it.startsWith("setDrawerOpenerSwipeable") })
        assertEquals(View.GONE, home.view.findViewById<View>(R.id.drawer_opener)!!.visibility)
        settle { firstOnlineRecorded() }
        assertEquals(true, firstOnlineRecorded())
        assertNoErrors()
        home.dispatchDetach()
    }

    @Test
    fun aDriverHandedBackFromTheZombieStateUploadsHisLocation() {
        signIn()
        val home = onlineHome()
        // With no dummy order running, the side menu's opener shows.
        settle { home.view.findViewById<View>(R.id.drawer_opener)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.view.findViewById<View>(R.id.drawer_opener)!!.visibility)
        // Once the home follows the activity's zombie status store, the activity's intent handler hands the zombie
        // notification's id on ("zombie_state_online").
        val zombies = activityGraph.zombieStatusRepo()
        settle { (zombies.getStatusFlow() as MutableSharedFlow<*>).subscriptionCount.value > 0 }
        zombies.updateStatus("zombie-7")
        settle { uploads.isNotEmpty() }
        assertEquals(listOf("upload"), uploads.toList())
        assertNoErrors()
        home.dispatchDetach()
    }

    /** The cards' data sources that these paths do not give fail when read; nothing else fails. */
    private fun assertNoErrors() = assertEquals(emptyList<Throwable>(), errors.filterNot { it.message.orEmpty().startsWith("the online home does not call") })

    private fun firstOnlineRecorded() = runBlocking { app.appComponent.rootPrefs().readBooleanSuspend(UserPrefKey.FirstOnlineRecorded, false) } == true

    private fun onlineHome(): LorviNorRouter {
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
        // What the home graph adds (HomeModule), on the root graph's parts; its Android side records what it is told.
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "getIsDummyOrderRunning" to GetIsDummyOrderRunningStreamImpl(fromGraphs("trainingRepository", TrainingRepository::class.java) as TrainingRepository),
            "onlinePlatformDependency" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LorviNorPlatformDependency::class.java)) { _, m, args ->
                platform += m.name + (args?.firstOrNull()?.takeIf { it is Boolean }?.let { " $it" } ?: "")
                if (m.returnType == Boolean::class.javaPrimitiveType) false else Unit
            },
            // The tracking service's upload (the app graph's uploader reaches the production tracking host).
            "uploadLocation" to SuspendableAction { uploads += "upload" },
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LorviNorBuilder.LorviNorParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: fromGraphs(m.name, m.returnType) ?: made(m.returnType)
        } as LorviNorBuilder.LorviNorParentComponent
        // His number, and when the scheduled-orders card was first shown (never).
        val answer = { value: Any -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SuspendAction::class.java)) { _, _, _ -> value } }
        val params = LorviNorParams(answer(mobile) as SuspendAction<String>, unused(), emptyFlow(), emptyFlow(), ForceOfflineController(), answer(0L) as SuspendAction<Long>,
            flowOf(true), AppFlow.ONLINE_FLOW, 0L, emptyFlow())
        // The home's listener (HomeInteractor's hands the scheduled-order config and tap on to the activity).
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LorviNorListener::class.java)) { _, _, _ -> Unit } as LorviNorListener
        return LorviNorBuilder(parent).build(FrameLayout(activity), LorviNorDependency(params, listener, unused()))
            .also { it.dispatchAttach(null) }
    }

    /** Signs the driver in as the OTP screen does (as in FooterCardsTest), so that the app's OMS client carries his role. */
    private fun signIn() = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        backend.appSignIn(app, mobile)
    }

    private fun unused(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        error("the online home does not call ${type.simpleName}.${method.name} here")
    }

    private inline fun <reified T : Any> unused(): T = unused(T::class.java) as T

    /** A part of the home graph that these paths hand on but do not use: built on parts that fail when called. */
    private fun made(type: Class<*>): Any =
        if (type.isInterface) unused(type)
        else if (type.isPrimitive) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        else (type.constructors.firstOrNull() ?: error("no stand-in for ${type.name}")).let { c -> c.newInstance(*c.parameterTypes.map { made(it) }.toTypedArray()) }

    /** Runs the main looper until [done] holds or 20 s pass (the interactors work off the main thread too). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
