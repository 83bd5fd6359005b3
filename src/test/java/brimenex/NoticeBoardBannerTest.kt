package brimenex

import analytics3.RemoteConfigRepo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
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
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.DeepLinkResolver
import app.deeplink2.ResolvedDeepLinkNavigator
import app.deeplink2.WalletDeepLink
import app.json.JsonFactory
import app.lorvinor.LorviNorBuilder
import app.lorvinor.LorviNorPlatformDependencyOnAndroid
import app.offline.ForceOfflineController
import app.root.home.LorviNorDependency
import app.root.home.LorviNorParams
import app.shared.model.AppFlow
import app.strings.StringsModule
import app.util6.stringify
import app.wallet.notification.WalletNotificationRepository
import backend.BackendStandIn
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import home2.NoticeBoardRepoFactory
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
import country.CountryRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 7.5 (the notice board): a banner published on the backend stand-in's notice board turns the notice
 * board on in the app config that the driver's sign-in stores; the online home (LorviNorBuilder) runs its
 * home API call, which fetches the banners through the program's notice-board repository, and shows the
 * banner on its notice board. A tap on it goes, through the home's platform side, to the app deep link
 * that the banner names (the wallet's add-money).
 */
@RunWith(RobolectricTestRunner::class)
class NoticeBoardBannerTest {

    private val record = CoroutineExceptionHandler { _, _ -> }
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000021"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).get() }

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theOnlineHomeShowsThePublishedBannerAndItsTapOpensTheAppLinkItNames() {
        backend.publishBanner("Add money, win a bonus", "https://127.0.0.1/bonus.png", "https://driver.example/partner/wallet/add_money", 1)
        // Signed in as the OTP screen signs in (as HomeCardsTest): the session's app config goes into the app-config store.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val http = runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
            val http = app.appComponent.omsOkHttpClient()
            RequestOtpApiClient(http, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
            val session = OtpRemoteDataSource(http, JsonHolder.json).verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null)
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.stringify(LoginSession.serializer(), session))
            http
        }
        // The sign-in stores the session's app config from the app's scope; the home comes after it, as in the app.
        settle { app.appComponent.appConfigRepo().appConfig.enableNoticeboard }

        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val locales = answering<LocaleManager>("provideLocaleStream" to MutableStateFlow(EnglishLocale))
        val strings = StringsModule().run {
            provideStringsRepo(JsonHolder.json, provideScreenStringStorage(provideUserPrefs(app), JsonHolder.json, app),
                provideScreenStringMapper(), provideGetGeoRegionJsonForCountry(app), locales, unused(), answering<AppDependencies>("getBrandName" to "Brand"))
        }.also { it.init() }
        CountryRepo.repo = answering<CountryRepo>("getCountry" to Country2.India)
        // The deep links the home's platform side resolves; the app's navigator would open their screens.
        val opened = mutableListOf<DeepLink>()
        val deepLinks = ResolvedDeepLinkNavigator(object : DeepLinkNavigator<DeepLink> {
            override suspend fun navigate(deepLink: DeepLink, source: String?) { opened += deepLink }
        }, made(DeepLinkResolver::class.java) as DeepLinkResolver)
        val platform = LorviNorPlatformDependencyOnAndroid::class.java.constructors.single().let { c ->
            c.newInstance(*c.parameterTypes.map { type ->
                // The app graph's own objects where it has them.
                if (type == ResolvedDeepLinkNavigator::class.java) deepLinks
                else MainApplicationComponent::class.java.methods.firstOrNull { it.parameterCount == 0 && it.returnType == type }?.invoke(app.appComponent) ?: made(type)
            }.toTypedArray())
        }
        val given = mapOf<String, Any>(
            "context" to activity, "activity" to activity, "appCompatActivity" to activity,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "appLanguageRepository" to locales, "stringsRepo" to strings, "mainApplication" to app,
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            "omsOkHttpClient" to http, "json" to JsonHolder.json,
            "walletNotificationRepository" to answering<WalletNotificationRepository>("getWalletNotificationsFlow" to emptyFlow<Any>()),
            // The app's own app config, home API scope and notice-board repository (the home graph's, on the OMS client,
            // since the stand-in is the host it reaches), and the online home's platform side.
            "getAppConfigRepo" to app.appComponent.appConfigRepo(), "appLevelCoroutineScope" to app.appComponent.appLevelCoroutineScope(),
            "noticeBoardRepo" to NoticeBoardRepoFactory.provideNoticeBoardRepo(http, app.appComponent.getDriverUUid()),
            "onlinePlatformDependency" to platform,
        )
        val params = LorviNorParams(answering<SuspendAction<String>>("invoke" to mobile), unused(), emptyFlow(), emptyFlow(), ForceOfflineController(), unused(), flowOf(true),
            AppFlow.ONLINE_FLOW, 0L, emptyFlow())
        val online = LorviNorBuilder(parent(given)).build(FrameLayout(activity), LorviNorDependency(params, unused(), unused()))
        online.dispatchAttach(null)
        // The home on a screen, so that its Compose cards draw.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(online.view)

        // The notice board shows one banner under its header; a tap on it opens the wallet to add money.
        val banner = { noticeBoardNodes(online.view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        settle { banner().isNotEmpty() }
        assertEquals(listOf("Noticeboard"), noticeBoardNodes(online.view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
        banner().single().config[SemanticsActions.OnClick].action!!.invoke()
        settle { opened.isNotEmpty() }
        assertEquals(listOf(WalletDeepLink(WalletDeepLink.FollowUpEvent.AddMoney)), opened)
    }

    /** The semantics nodes of the notice board's Compose view in [home], once the home has attached it. */
    private fun noticeBoardNodes(home: View): List<SemanticsNode> {
        val board = descendants(home).firstOrNull { it is ComposeCardViewContainer } ?: return emptyList()
        val root = descendants(board).filterIsInstance<RootForTest>().firstOrNull() ?: return emptyList()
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
