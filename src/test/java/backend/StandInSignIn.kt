package backend

import android.os.Looper
import android.os.Handler
import android.os.Looper.getMainLooper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.country3.ServerHosts
import dagger.internal.Provider
import app.json.JsonFactory
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItemsConfig
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.URLProtocol
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import routing.ChildRouter
import app.interactor.base.BaseInteractorForAndroid
import kotlinx.coroutines.cancel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout
import com.zenrevan.android.driverapp.ui.widget.MobileInputView
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor

/** The app's OMS client on the stand-in, with the role headers that HttpClientFactory adds once a role is signed in. */
fun BackendStandIn.client(uuid: String? = null, token: String? = null) = HttpClient(OkHttp) {
    expectSuccess = false
    defaultRequest {
        url { protocol = URLProtocol.HTTP; host = host(); port = port() }
        if (uuid != null) header("roleuuid", uuid)
        if (token != null) header("roletoken", token)
    }
}

/** Signs the driver with this mobile number in through the app's OTP clients, as the OTP screen does: his session and his client. */
fun BackendStandIn.signIn(mobile: String): Pair<LoginSession, HttpClient> = runBlocking {
    RequestOtpApiClient(client(), JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
    val session = OtpRemoteDataSource(client(), JsonHolder.json).verifyOtp(mobile, otpSentTo(mobile)!!, null, null)
    session to session.roleApiItemList.single().let { client(it.uuid, it.authToken) }
}

/** Signs the driver in to the app ([country]) as its OTP screen does, on the app's own OMS client; the app keeps his session. */
@JvmOverloads
suspend fun BackendStandIn.appSignIn(app: MainApplication, mobile: String, country: Country2 = Country2.India): LoginSession {
    MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
        CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(country)
    val http = app.appComponent.omsOkHttpClient()
    RequestOtpApiClient(http, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
    val session = OtpRemoteDataSource(http, JsonHolder.json).verifyOtp(mobile, otpSentTo(mobile)!!, null, null)
    app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.encodeToString(LoginSession.serializer(), session))
    return session
}

/** [appSignIn] off the main thread while the main looper runs (the app's work needs it meanwhile). */
@JvmOverloads
fun BackendStandIn.signInToTheApp(app: MainApplication, mobile: String, country: Country2 = Country2.India) {
    val signIn = CoroutineScope(Dispatchers.IO).async { appSignIn(app, mobile, country) }
    val end = System.currentTimeMillis() + 20_000
    while (!signIn.isCompleted && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    val session = runBlocking { signIn.await() }
    awaitOnMain { app.tookSession(session).takeIf { it } }
}

/**
 * The app has taken [session] on its own scope (AuthRepositoryImpl.accept runs there after the sign-in has returned): its
 * app config is in the store, which the homes read once, as they attach (the trip-settings card, the notice board).
 */
fun MainApplication.tookSession(session: LoginSession) =
    session.appConfigDetails.let { it == null || appComponent.appConfigRepo().appConfig.copy(customerCareNumber = it.customerCareNumber) == it }

/** The countries and their own hosts, as the app names them. */
private val countries = listOf(Country2.India, Country2.Bangladesh, Country2.Turkiye, Country2.UAE)
private val countriesHosts = countries.associateWith { it.serverHosts }

/**
 * The one place that points the hosts that [app] reads at this stand-in, for a test's start (the from-start helpers call
 * it): each country's OMS and tracking hosts (Country2's serverHosts), and the app graph's gateway and strings clients,
 * whose fixed https hosts (PartnerGatewayHostProvider, NestHostProvider) are not served here: they take the OMS host, the
 * stand-in. [restoreHosts] gives the countries their own hosts back. With [chat], the graph's chat SDK initializer is set up
 * on the chat SDK stand-in's app id, as InitialiseSendbird sets it up at the start: the app id that picks the chat host is
 * a hidden config key that comes back empty on this host, so the app's own start leaves the chat SDK unset.
 */
fun BackendStandIn.serveHosts(app: MainApplication, chat: Boolean = false) {
    val standIn = "http://${host()}:${port()}"
    for (country in countries) country.serverHosts = countriesHosts.getValue(country).copy(oms = standIn, tracking = standIn)
    for (client in listOf("gatewayHttpClientProvider", "gatewayOkHttpClientProvider", "dynamicStringsOkHttpClientProvider")) {
        app.appComponent.javaClass.getDeclaredField(client).apply { isAccessible = true }
            .set(app.appComponent, Provider { app.appComponent.httpClientFactory().buildWithOkHttpClient(true) })
    }
    if (chat) app.appComponent.sendbirdSDKInitializer().init("chat-app")
}

/** Each country's own hosts again, after a test. */
fun restoreHosts() {
    for (country in countries) country.serverHosts = countriesHosts.getValue(country)
}

/** The apps and activities that the from-start helpers started in this JVM. */
private val started = mutableListOf<Pair<MainApplication, ActivityController<MainActivity>>>()
private val rootRouter = MainActivity::class.java.getDeclaredField("rootRouter").apply { isAccessible = true }

/**
 * MainActivity set up over [app] (its hosts on [standIn], when given, and with [chat] its chat SDK set up there), as the host starts it, once the start has handed its launch on; a later test's start ends it.
 * The start hands its launch on 2 s of real time after the creation (RootRibNavController's fallback): with no driver
 * signed in, to the logged-out screens. He signs in after that, as at the program's login (signed in sooner, he met
 * the fallback's role fetch and a second home, or its logged-out screens after his home).
 */
@JvmOverloads
fun startMainActivity(app: MainApplication, standIn: BackendStandIn? = null, chat: Boolean = false): MainActivity {
    standIn?.serveHosts(app, chat)
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    val launched = CoroutineScope(Dispatchers.Unconfined).async { controller.get().rootLaunchModeFlow.first() }
    val activity = controller.setup().also { started += app to it }.get()
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
    awaitOnMain { launched.takeIf { it.isCompleted } }
    return activity
}

/** The system ends [activity], which a start helper started: its root's screens first, as [endEarlierStarts] ends them. */
fun endActivity(activity: MainActivity) {
    val controller = started.single { it.second.get() === activity }.second
    (rootRouter.get(activity) as ChildRouter<*, *>?)?.children?.toList()?.forEach { it.dispatchDetach() }
    controller.pause().stop().destroy()
}

/** An earlier test's activity and app go, and their work with them (it would reach this test's backend and state). */
fun endEarlierStarts() {
    for ((app, controller) in started) {
        // The activity's destroy resigns only its root's interactor: the root's screens resign here, or their work goes on
        // (DemoPaymentTest's payment check once called the next test's backend).
        runCatching { (rootRouter.get(controller.get()) as ChildRouter<*, *>?)?.children?.forEach { it.dispatchDetach() } }
        runCatching { controller.pause().stop().destroy() }
        app.cancel()
    }
    started.clear()
}

/**
 * Compose's main dispatcher is one for the JVM: an earlier test's screen may have left it waiting for a frame or a
 * handler task that the looper's reset after that test dropped, so that no later screen would get a frame or run an
 * effect. Its frame callbacks are that screen's (an endless animation): they go; its queued tasks run. For a test's start.
 */
fun clearComposeDispatcher() {
    endEarlierStarts()
    val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    (field("toRunOnFrame").get(compose) as MutableList<*>).clear()
    field("scheduledFrameDispatch").setBoolean(compose, false)
    if (field("scheduledTrampolineDispatch").getBoolean(compose)) Handler(getMainLooper()).post(field("dispatchCallback").get(compose) as Runnable)
}

/**
 * The program's start for a driver in India (or [country]) signed in on this stand-in (as NewOrderOnHomeTest does it):
 * the app's hosts on the stand-in (with [chat], its chat SDK too), MainActivity set up, his session stored through the app's own OTP clients, and the home attached as the root attaches it.
 */
@JvmOverloads
fun BackendStandIn.homeFromStart(app: MainApplication, mobile: String, deviceId: String, country: Country2 = Country2.India, chat: Boolean = false):
    Pair<MainActivity, HomeView> {
    clearComposeDispatcher()
    // The homes' Compose cards may animate for ever: an unpaused choreographer's frames would keep the looper's idle going.
    ShadowChoreographer.setPaused(true)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
    val activity = startMainActivity(app, this, chat)
    signInToTheApp(app, mobile, country)
    activity.launch { activity.attachHome() }
    // The home is there once it has attached its offline or online home.
    return activity to awaitOnMain {
        activity.window.decorView.views().filterIsInstance<HomeView>().firstOrNull()
            ?.takeIf { it.findViewById<ViewGroup>(R.id.home_container)?.getChildAt(0) != null }
    }
}

/**
 * The shared interactor of the screen of this kind attached under the activity's root: its state is what the screen has
 * taken (a screen takes typed text on its state thread, and a tap reads the state).
 */
inline fun <reified I> MainActivity.screen(): I? =
    rootRouters().mapNotNull { (it.interactor as? BaseInteractorForAndroid<*, *, *>)?.sharedInteractor as? I }.firstOrNull()

fun MainActivity.rootRouters(router: ChildRouter<*, *>? = rootRouter.get(this) as ChildRouter<*, *>?): Sequence<ChildRouter<*, *>> =
    router?.let { sequenceOf(it) + it.children.asSequence().flatMap { child -> rootRouters(child as ChildRouter<*, *>) } } ?: emptySequence()

/** Taps this row of the home's drawer (its rows are the default list under a header row). */
fun HomeView.tapDrawerRow(item: DrawerItem) {
    val rows = findViewById<RecyclerView>(R.id.widget_recycler_view)!!
    awaitOnMain {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(DrawerItemsConfig.DEFAULT_DRAWER_ITEMS.indexOf(item) + 1)
    }.itemView.performClick()
}

fun View.views(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

/** Runs the main looper until [value] gives something (20 s at most). */
fun <T : Any> awaitOnMain(value: () -> T?): T {
    for (i in 0 until 400) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        value()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/**
 * The driver signs in on [activity]'s logged-out screens (as TerminatedSignInTest): his number on the number screen, then
 * the OTP that this stand-in sent him on the OTP screen; the root then runs the login's checks (the chat sign-in among them).
 */
fun BackendStandIn.signInOnTheOtpScreen(activity: MainActivity, mobile: String) {
    val content = activity.window.decorView
    val registration = awaitOnMain { content.views().filterIsInstance<RegistrationView>().firstOrNull() }
    val login = awaitOnMain { registration.findViewById<View>(R.id.ribLoginNumberInputLoginButton)?.takeIf { it.hasOnClickListeners() } }
    registration.findViewById<MobileInputView>(R.id.mobile_input)!!.text = mobile
    // Each screen takes the typed text on its state thread: his tap comes once it has (a sooner tap read none).
    awaitOnMain { activity.screen<RegistrationInteractor>()?.takeIf { it.currState.mobile == mobile } }
    login.performClick()
    val otpScreen = awaitOnMain { content.views().filterIsInstance<OtpView>().firstOrNull() }
    val otp = awaitOnMain { otpSentTo(mobile) }
    val verify = awaitOnMain { otpScreen.findViewById<View>(R.id.ribOtpVerifyTextview)?.takeIf { it.hasOnClickListeners() } }
    otpScreen.findViewById<CustomTextInputLayout>(R.id.ribOtpEnterOtpTil)!!.setText(otp)
    awaitOnMain { activity.screen<OtpInteractor>()?.takeIf { it.currState.otp == otp } }
    verify.performClick()
}
