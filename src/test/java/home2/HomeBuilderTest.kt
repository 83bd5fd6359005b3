package home2

import analytics3.RemoteConfigRepo
import analytics10.AnalyticsTracker as FirebaseAnalytics
import analytics3.AppConfigStore
import analytics7.EventRecorder2
import android.view.View
import app.deeplink2.ResolvedDeepLinkNavigator2
import app.location4.GpsIssueSetter
import app.presentation.factories.DrawerItemsLauncherImpl
import app.presentation.factories.ExplicitIntentLauncher
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import wallet.target.WalletTarget
import analytics14.AnalyticsTracker
import app.garlalin.SyriLiaRepository
import app.config2.AppConfigRepository
import penalty.Punishment
import android.content.Context
import app.home.goonline.GoOnlineStatusRepository
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.home.HomeDependency
import app.home.HomeParams
import analytics3.AppConfigProvider
import app.factories.ResponsibleRinger
import app.wallet.notification.WalletNotificationRepository
import app.offline.ForceOfflineController
import app.prefs4.AppState
import app.shared.model.AppFlow
import app.country3.Country2
import com.zenrevan.android.driverapp.R
import app.userprefs.UserPrefsWrapper
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import drivers.status.OnlineStatusRepository
import flashcards.FlashCardsRepo
import home.HomeScreen
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItemsConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 7: the home RIB, built by the program's HomeBuilder and its hand-kept component, attaches and
 * starts the shared HomeInteractor, whose drawer actions reach the drawer that the component builds
 * (DrawerInitializer on the home view). The parent scope is a stand-in that gives the few objects
 * this path uses; everything else it hands out fails if called.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBuilderTest {

    private val errors = mutableListOf<Throwable>()
    private val drawerActions = MutableSharedFlow<HomeAction>(extraBufferCapacity = 4)

    /** Builds the home on a parent stand-in that gives these objects, the [extra] ones first. */
    private fun buildHome(activity: MainActivity, extra: Map<String, Any> = emptyMap()): HomeRouter {
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val given = mapOf<String, Any>(
            "mainApplication" to app,
            "appState" to AppState(app.getSharedPreferences("home_test", Context.MODE_PRIVATE), unused(), unused(), unused(),
                unused(), unused(), EmptyCoroutineContext),
            "responsibleRinger" to ResponsibleRinger(app, unused(), unused(), CoroutineScope(Job())),
            "mainActivity" to activity, "baseActivity" to activity,
            "rootPrefs" to UserPrefsWrapper(unused()),
            "gatewayOkHttpClient" to HttpClient(), "omsOkHttpClient" to HttpClient(),
            "coroutineScope" to CoroutineScope(Job()),
            "countryRepo" to answering<CountryRepo>("getCountry" to Country2.India),
            "getAppConfigRepo" to answering<AppConfigProvider>("getAppConfigStream" to emptyFlow<Any>(), "getAppConfig" to AppConfigDetails()),
            "flashCardsRepo" to answering<FlashCardsRepo>("getCampaignTimestamp" to MutableStateFlow<Long?>(null)),
            "walletNotificationRepository" to answering<WalletNotificationRepository>("getWalletNotificationsFlow" to emptyFlow<Any>()),
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "onlineStatusRepo" to object : OnlineStatusRepository {
                override val onlineStatusStream = emptyFlow<Boolean>()
                override suspend fun setOnlineStatus(isOnline: Boolean) = Unit
            },
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            // The home's API calls once it is shown (HomeAPICallExecutorImpl), for a driver not yet signed in: the
            // earnings and wallet refreshes only record that no number is known, the document report asks nothing.
            "analytics" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null },
            "documentRepository" to app.appComponent.documentRepository(),
            // The driver's order restriction: none.
            "syriLiaRepo" to object : SyriLiaRepository {
                override val syriLiaFlow = MutableStateFlow<Punishment?>(Punishment.NoPunishment)
                override suspend fun refresh() = Unit
            },
            // No newer app config comes (the home's own app config stays as given); the feature flags are the app's.
            "appConfigApiRepo" to answering<AppConfigRepository>("refreshAppConfig" to Unit),
            // The driver's go-online status, fetched as the home shows (the footer's offline card): no newer one comes.
            "goOnlineStatusRepository" to answering<GoOnlineStatusRepository>("refresh" to Unit),
            "featureFlagManager" to app.appComponent.featureFlagManager(),
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeBuilder.ParentComponent::class.java)) { _, method, _ ->
            extra[method.name] ?: given[method.name] ?: if (method.returnType.isInterface) unused(method.returnType)
            else error("home asks its parent for ${method.name}")
        } as HomeBuilder.ParentComponent
        val params = HomeParams(
            AppFlow.OFFLINE_FLOW, emptyFlow(), ForceOfflineController(), emptyFlow(), emptyFlow(),
            unused(), unused(), unused(), emptyFlow(), MutableSharedFlow(), emptyFlow(), MutableSharedFlow(), drawerActions
        )

        return HomeBuilder(parent).build(FrameLayout(activity), HomeDependency(params, unused()))
    }

    @Test
    fun attachingHomeStartsItsInteractorAndTheDrawerFollowsIt() {
        val router = buildHome(Robolectric.buildActivity(MainActivity::class.java).get())
        router.dispatchAttach(null)
        settle { drawerActions.subscriptionCount.value > 0 }
        // The interactor starts the drawer: its list shows the default rows under the header row.
        val rows = router.view.findViewById<RecyclerView>(R.id.widget_recycler_view)!!
        settle { (rows.adapter?.itemCount ?: 0) > 1 }
        assertEquals(DrawerItemsConfig.DEFAULT_DRAWER_ITEMS.size + 1, rows.adapter?.itemCount)

        drawerActions.tryEmit(HomeAction.SetSwipeAbleTag(HomeScreen.Home, false))
        settle { router.view.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED }
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, router.view.getDrawerLockMode(GravityCompat.START))

        drawerActions.tryEmit(HomeAction.SetSwipeAbleTag(HomeScreen.Home, true))
        settle { router.view.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED }
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, router.view.getDrawerLockMode(GravityCompat.START))
        router.dispatchDetach()
        assertEquals(emptyList<Throwable>(), errors)
    }

    /**
     * Job 7.7: a tap on a drawer row opens its section: DrawerItemClickListener hands the wallet row to the
     * drawer launcher and the deep-link navigator that the root graph builds, which ask the root for the wallet.
     */
    @Test
    fun aDrawerRowOpensItsSection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val app = ApplicationProvider.getApplicationContext<MainApplication>().appComponent
        val opened = CopyOnWriteArrayList<RootViewState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { activity.rootLaunchModeFlow.collect { opened += it } }
        val silent = { type: Class<*> -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } }
        val router = buildHome(activity, mapOf(
            "drawerItemsLauncher" to DrawerItemsLauncherImpl(activity, app.resourceProvider(), app.redirectionUrlBuilder(),
                ResolvedDeepLinkNavigator2(activity, GpsIssueSetter(app), ExplicitIntentLauncher(activity))),
            "buildConfigUtil" to app.buildConfigUtil(), "getUrlConfig" to app.getUrlConfig(),
            "getAuthenticatedUrl" to app.getAuthenticatedUrl(), "resourceProvider" to app.resourceProvider(),
            "eventRecorder" to silent(EventRecorder2::class.java), "firebaseAnalyticsManager" to silent(FirebaseAnalytics::class.java),
            "getMutableAppConfigRepo" to answering<AppConfigStore>("getAppConfig" to AppConfigDetails()),
        ))
        router.dispatchAttach(null)
        val rows = router.view.findViewById<RecyclerView>(R.id.widget_recycler_view)!!
        settle { (rows.adapter?.itemCount ?: 0) > 1 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        // The rows under the header follow the default list: Earnings, then Wallet.
        rows.findViewHolderForAdapterPosition(DrawerItemsConfig.DEFAULT_DRAWER_ITEMS.indexOf(DrawerItem.Wallet) + 1)!!.itemView.performClick()
        settle { opened.isNotEmpty() }
        scope.cancel()
        router.dispatchDetach()
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(listOf(RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.Wallet(WalletTarget.Home), "hamburger_menu")), opened)
    }

    /** Runs the main looper until [done] holds or 20 s pass (the interactor works off the main thread too). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private inline fun <reified T : Any> unused(): T = unused(T::class.java) as T

    private fun unused(type: Class<*>, answers: Map<String, Any> = emptyMap()): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: error("home does not call ${type.simpleName}.${method.name} here")
        }

    private inline fun <reified T : Any> answering(vararg answers: Pair<String, Any>): T = unused(T::class.java, answers.toMap()) as T
}
