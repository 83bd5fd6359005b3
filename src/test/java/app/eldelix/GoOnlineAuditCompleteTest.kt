package app.eldelix

import android.os.Looper
import android.widget.FrameLayout
import analytics3.AppConfigStore
import analytics3.RemoteConfigRepo
import androidx.test.core.app.ApplicationProvider
import app.dependencies.AppDependencies
import app.goonline.EldeLixListener
import app.goonline.EldeLixParams
import app.permissions2.ResolvingPermissionChecker
import app.shared.model.AppFlow
import app.strings.StringsModule
import app.webview.WebViewParams
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import driver.trip.TripAction
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import language.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renlatec.RenlaTecDependency
import renlatec.RenlaTecParams
import training.data.TrainingSyncStatusProvider

/**
 * The go-online card's audit step (EldeLixBuilder): going online first attaches the audit home over the
 * screen with the card's AuditCompletionListener; a vehicle that needs no audit completes it at once, and
 * the card's ZalriRoCompleteHandler takes the audit home away again and asks for the phone-state
 * permission before it calls the go-online API (here the permission is refused, so the driver stays offline).
 */
@RunWith(RobolectricTestRunner::class)
class GoOnlineAuditCompleteTest {

    private val errors = mutableListOf<Throwable>()
    private val record = CoroutineExceptionHandler { _, e -> errors += e }
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.cancel()
    }

    @Test
    fun theAuditHomeIsTakenAwayWhenTheAuditCompletes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val locales = answering<LocaleManager>("provideLocaleStream" to MutableStateFlow(EnglishLocale))
        val strings = StringsModule().run {
            provideStringsRepo(JsonHolder.json, provideScreenStringStorage(provideUserPrefs(app), JsonHolder.json, app),
                provideScreenStringMapper(), provideGetGeoRegionJsonForCountry(app), locales, unused(), answering<AppDependencies>("getBrandName" to "Brand"))
        }.also { it.init() }
        var permissionRequests = 0
        val permissions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResolvingPermissionChecker::class.java)) { _, m, _ ->
            if (m.name == "requestPermissions") { permissionRequests++; false } else error("the card does not call ${m.name} here")
        }
        // A car: no audit is needed for its vehicle type.
        val appConfig = AppConfigDetails(vehicleType = "car")
        val given = mapOf<String, Any>(
            "context" to activity, "activity" to activity, "appCompatActivity" to activity, "mainApplication" to app,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "appLanguageRepository" to locales, "stringsRepo" to strings, "json" to JsonHolder.json,
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            "getAppConfigRepo" to answering<AppConfigStore>("getAppConfig" to appConfig, "getAppConfigStream" to flowOf(appConfig)),
            "getMutableAppConfigRepo" to answering<AppConfigStore>("getAppConfig" to appConfig, "getAppConfigStream" to flowOf(appConfig)),
            "resolvingPermissionChecker" to permissions,
            "getIsDummyOrderRunningStream" to answering<TrainingSyncStatusProvider>("invoke" to flowOf(true)),
        )
        var online = false
        val listener = object : EldeLixListener {
            override suspend fun onGoOnlineFailure(error: Exception) = Unit
            override fun launchWebView(params: WebViewParams) = Unit
            override fun onOnline() { online = true }
        }
        val screen = FrameLayout(activity)
        // The builder's constructor is internal to the main sources (the home footer's router makes it).
        val builder = EldeLixBuilder::class.java.getConstructor(EldeLixBuilder.EldeLixParentComponent::class.java)
            .newInstance(parent<EldeLixBuilder.EldeLixParentComponent>(given))
        val card = builder.build(screen, FrameLayout(activity), EldeLixParams(AppFlow.OFFLINE_FLOW, false), listener)
        card.dispatchAttach(null)
        val attached = mutableListOf<String>()
        screen.setOnHierarchyChangeListener(object : android.view.ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: android.view.View, child: android.view.View) { attached += child.javaClass.simpleName }
            override fun onChildViewRemoved(parent: android.view.View, child: android.view.View) = Unit
        })

        // As the card does once the driver may go online (attachZalriRoHome).
        val cardInteractor = card.interactor.sharedInteractor
        scope.launch {
            card.attachTwoWZalriRoHome(RenlaTecDependency(RenlaTecParams(TripAction.GO_ONLINE, AppFlow.OFFLINE_FLOW), cardInteractor.AuditCompletionListener()))
        }
        settle { permissionRequests > 0 && screen.childCount == 0 }

        assertEquals(listOf("RenlaTecView"), attached)
        assertEquals(0, screen.childCount)
        assertEquals(1, permissionRequests)
        assertFalse(online)
        assertEquals(emptyList<Throwable>(), errors.filterNot { it.message.orEmpty().startsWith("the card does not call") })
    }

    /** Runs the main looper until [done] holds or 5 s pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A parent scope that gives what [given] names and makes the rest. */
    private inline fun <reified T : Any> parent(given: Map<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            given[method.name] ?: made(method.returnType)
        } as T

    /** Analytics sinks: they take events and answer nothing. */
    private val recorders = setOf("AnalyticsTracker", "EventRecorder2", "Analytics", "Tracker", "PlatformNudgeManager")

    /** An interface that fails when called, or a class built on such interfaces. */
    private fun made(type: Class<*>): Any =
        if (type == CoroutineExceptionHandler::class.java) record
        else if (type == HttpClient::class.java) HttpClient()
        else if (type.simpleName in recorders) Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
        else if (type.isInterface) unused(type)
        else if (type.isPrimitive) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        else (type.constructors.firstOrNull() ?: error("no stand-in for ${type.name}")).let { c -> c.newInstance(*c.parameterTypes.map { made(it) }.toTypedArray()) }

    private fun unused(type: Class<*>, answers: Map<String, Any> = emptyMap()): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: error("the card does not call ${type.simpleName}.${method.name} here")
        }

    private inline fun <reified T : Any> unused(): T = unused(T::class.java) as T

    private inline fun <reified T : Any> answering(vararg answers: Pair<String, Any>): T = unused(T::class.java, answers.toMap()) as T
}
