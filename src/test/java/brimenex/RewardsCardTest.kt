package brimenex

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import app.country3.Country2
import app.dependencies.AppDependencies
import app.remoteconfig.UrlConfigProvider
import app.shared.model.AppFlow
import app.strings.StringsModule
import brimenex2.BrimeNexDependency
import brimenex2.BrimeNexParams
import brimenex2.BrimeNexPlatformDependency
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.URLConfigs
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import language.LocaleManager
import app.wallet.notification.WalletNotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 7.5: the offline home's rewards (RNR) card shows the reward program's name; a tap on it opens the
 * driver's rewards page (the address the RNR deep link opens) through the home's platform side.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsCardTest {

    private val record = CoroutineExceptionHandler { _, _ -> }
    private val opened = mutableListOf<String>()

    @Test
    fun aTapOnTheRewardsCardOpensTheDriversRewardsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val locales = answering<LocaleManager>("provideLocaleStream" to MutableStateFlow(EnglishLocale), "getAppLocaleSuspended" to EnglishLocale)
        val strings = StringsModule().run {
            provideStringsRepo(JsonHolder.json, provideScreenStringStorage(provideUserPrefs(app), JsonHolder.json, app),
                provideScreenStringMapper(), provideGetGeoRegionJsonForCountry(app), locales, unused(), answering<AppDependencies>("getBrandName" to "Brand"))
        }.also { it.init() }
        CountryRepo.repo = answering<CountryRepo>("getCountry" to Country2.India)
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
            // The driver's role, the URL config and the app config make the rewards page's address.
            "authRepository" to answering<AuthRepository>("getPrimaryRole" to Optional.of(Role("9000000001", "token-1", "driver-1", Role.Type.driver))),
            "getUrlConfig" to answering<UrlConfigProvider>("invoke" to URLConfigs.DEFAULT_URL_CONFIG),
            "getAppConfigRepo" to answering<AppConfigProvider>("getAppConfig" to AppConfigDetails(vehicleType = "truck", geoRegionId = 7)),
            "offlinePlatformDependency" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrimeNexPlatformDependency::class.java)) { _, method, args ->
                if (method.name == "handleHtmlDeeplink") opened += args[0] as String
                Unit
            },
        )
        val offline = BrimeNexBuilder(parent(given)).build(FrameLayout(activity), BrimeNexDependency(BrimeNexParams(AppFlow.OFFLINE_FLOW)))
        offline.dispatchAttach(null)
        val cards = offline.view.findViewById<ViewGroup>(R.id.content_layout_brime_nex_view)!!
        settle { (0 until cards.childCount).any { cards.getChildAt(it) is TeldaVanView } }
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }.filterIsInstance<TeldaVanView>().single()
        settle { card.findViewById<TextView>(R.id.cardText)!!.text.isNotEmpty() }
        assertEquals("Porter reward program", card.findViewById<TextView>(R.id.cardText)!!.text.toString())

        settle { card.hasOnClickListeners() } // the card listens once attached
        card.performClick()
        settle { opened.isNotEmpty() }
        // The page of this driver (role id and token), in the app's language, for their region and vehicle.
        val url = opened.single()
        assertTrue(url, url.startsWith("https://fe-partner-service-prod.fleetco.example/rnr/driver-1?auth_token=token-1&lang=en&"))
        assertTrue(url, url.endsWith("&geo_region_id=7&vehicle_type=truck"))
    }

    /** A parent scope that gives what [given] names and makes the rest. */
    private inline fun <reified T : Any> parent(given: Map<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            given[method.name] ?: made(method.returnType)
        } as T

    /** Runs the main looper until [done] holds or 20 s pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Analytics sinks: they take events and answer nothing. */
    private val recorders = setOf("AnalyticsTracker", "EventRecorder2", "Analytics")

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
            answers[method.name] ?: error("the home does not call ${type.simpleName}.${method.name} here")
        }

    private inline fun <reified T : Any> unused(): T = unused(T::class.java) as T

    private inline fun <reified T : Any> answering(vararg answers: Pair<String, Any>): T = unused(T::class.java, answers.toMap()) as T
}
