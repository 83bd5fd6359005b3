package app.talvevan

import analytics3.RemoteConfigRepo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.dependencies.AppDependencies
import app.json.JsonFactory
import app.outstation.OutstationStatusClient
import app.shared.model.AppFlow
import app.strings.StringsModule
import app.ui2.UiActions
import app.util6.stringify
import app.wallet.notification.WalletNotificationRepository
import backend.BackendStandIn
import brimenex.BrimeNexBuilder
import brimenex2.BrimeNexDependency
import brimenex2.BrimeNexParams
import brimenex2.BrimeNexPlatformDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import language.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import outstationordersdata.OutstationOrderRepositoryImpl
import serviceability.ServiceabilityStatus2

/**
 * Job 7.6 (trip preferences) through the home's trip-settings card: the helper setting that the backend
 * stand-in offers the driver comes in his sign-in's app config, and the offline home shows it, off, on its
 * trip-settings card; a tap opens the setting's popup, whose toggle turns it on on the backend, in the app
 * config and on the card.
 */
@RunWith(RobolectricTestRunner::class)
class TripSettingsCardTest {

    private val record = CoroutineExceptionHandler { _, _ -> }
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000061"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).get() }
    private val toasts = mutableListOf<String>()

    init {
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
    fun theCardShowsTheOfferedSettingAndItsPopupTurnsItOn() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        val http = runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
            val http = app.appComponent.omsOkHttpClient()
            RequestOtpApiClient(http, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
            backend.offerTripSetting(mobile, "helper_status")
            val session = OtpRemoteDataSource(http, JsonHolder.json).verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null)
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.stringify(LoginSession.serializer(), session))
            http
        }
        val store = app.appComponent.mutableAppConfigRepo()
        settle { store.appConfig.actAsHelperConfig.status == ServiceabilityStatus2.Disabled }

        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val locales = answering<LocaleManager>("provideLocaleStream" to MutableStateFlow(EnglishLocale))
        val strings = StringsModule().run {
            provideStringsRepo(JsonHolder.json, provideScreenStringStorage(provideUserPrefs(app), JsonHolder.json, app),
                provideScreenStringMapper(), provideGetGeoRegionJsonForCountry(app), locales, unused(), answering<AppDependencies>("getBrandName" to "Brand"))
        }.also { it.init() }
        CountryRepo.repo = answering<CountryRepo>("getCountry" to Country2.India)
        val driverUuid = app.appComponent.getDriverUUid()
        val given = mapOf<String, Any>(
            "context" to activity, "activity" to activity, "appCompatActivity" to activity,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "appLanguageRepository" to locales, "stringsRepo" to strings, "mainApplication" to app,
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            "walletNotificationRepository" to answering<WalletNotificationRepository>("getWalletNotificationsFlow" to emptyFlow<Any>()),
            // The app's own app config, OMS client and driver id, which the trip settings' repositories use.
            "omsOkHttpClient" to http, "json" to JsonHolder.json, "getDriverUUID" to driverUuid,
            "getAppConfigRepo" to app.appComponent.appConfigRepo(), "getMutableAppConfigRepo" to store,
            "outstationOrderRepository" to OutstationOrderRepositoryImpl(OutstationStatusClient(http, JsonHolder.json), store, driverUuid),
            "uiUtility" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UiActions::class.java)) { _, method, args ->
                if (method.name == "showToast") toasts += args[0] as String
                Unit
            },
            "offlinePlatformDependency" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrimeNexPlatformDependency::class.java)) { _, _, _ -> Unit },
        )
        val offline = BrimeNexBuilder(parent(given)).build(FrameLayout(activity), BrimeNexDependency(BrimeNexParams(AppFlow.OFFLINE_FLOW)))
        offline.dispatchAttach(null)
        // The home on a screen, so that its Compose cards draw.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(offline.view)

        // The card shows the helper setting, off.
        settle { settingTiles(offline.view).isNotEmpty() }
        assertEquals(listOf("Lanri via"), settingTiles(offline.view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
        val switch = { cardNodes(offline.view).single { it.config.getOrNull(SemanticsActions.OnClick) != null } }

        // A tap on it opens its popup, which says it is off.
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        settle { popup(offline.view) != null }
        val popup = popup(offline.view)!!
        assertEquals("Lanri via", popup.findViewById<TextView>(R.id.bold_text)!!.text.toString())
        assertEquals(false, popup.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked)

        // Its toggle turns the setting on: on the backend, in the app config; the popup closes with a toast.
        popup.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked = true
        settle { popup(offline.view) == null }
        assertEquals("Enabled", backend.driver(mobile).tripSettings["helper_status"])
        assertEquals(ServiceabilityStatus2.Enabled, store.appConfig.actAsHelperConfig.status)
        assertEquals(listOf("Helper setting enabled successfully"), toasts)
    }

    private fun popup(home: View): WelveRaPopUpView? = descendants(home).filterIsInstance<WelveRaPopUpView>().firstOrNull()

    /** The texts of the card's tiles. */
    private fun settingTiles(home: View) = cardNodes(home).filter { it.config.getOrNull(SemanticsProperties.Text) != null }

    /** The semantics nodes of the trip-settings card's Compose view in [home], once the home has attached it. */
    private fun cardNodes(home: View): List<SemanticsNode> {
        val card = descendants(home).firstOrNull { it is TalveVanView } ?: return emptyList()
        val root = descendants(card).filterIsInstance<RootForTest>().firstOrNull() ?: return emptyList()
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return nodes(root.semanticsOwner.rootSemanticsNode)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** A parent scope that gives what [given] names and makes the rest. */
    private inline fun <reified T : Any> parent(given: Map<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            given[method.name] ?: made(method.returnType)
        } as T

    /** Runs the main looper until [done] holds or 10 s pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Analytics sinks and the in-app nudges' trigger: they take events and answer nothing. */
    private val recorders = setOf("AnalyticsTracker", "EventRecorder2", "Analytics", "PlatformNudgeManager")

    /** An interface that fails when called, or a class built on such interfaces. */
    private fun made(type: Class<*>): Any =
        if (type == CoroutineExceptionHandler::class.java) record
        else if (type == HttpClient::class.java) HttpClient()
        else if (type.simpleName in recorders) Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
        else if (!type.isInterface && type.isAssignableFrom(MainApplication::class.java)) app
        else if (!type.isInterface && type.isAssignableFrom(MainActivity::class.java)) activity
        else if (type.isInterface) unused(type)
        else if (type.isPrimitive) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        else (type.constructors.firstOrNull() ?: error("no stand-in for ${type.name}")).let { c -> c.newInstance(*c.parameterTypes.map { made(it) }.toTypedArray()) }

    private fun unused(type: Class<*>, answers: Map<String, Any> = emptyMap()): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: error("the home does not call ${type.simpleName}.${method.name} here")
        }

    private inline fun <reified T : Any> unused(): T = unused(T::class.java) as T

    private inline fun <reified T : Any> answering(vararg answers: Pair<String, Any>): T = unused(T::class.java, answers.toMap()) as T
}
