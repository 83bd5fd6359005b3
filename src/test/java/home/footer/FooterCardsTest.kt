package home.footer

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.abtest.ABTestManager
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.di.factories3.AppModule
import app.home.goonline.GoOnlineStatusRepository
import app.homefooter.HomeFooterListener
import app.json.JsonFactory
import app.root.rib.RootListener
import app.shared.model.AppFlow
import app.training3.GetIsDummyOrderRunningStreamImpl
import app.training3.TrainingRepository
import app.util6.stringify
import app.webview.WebViewParams
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel
import com.zenrevan.android.driverapp.model.notifications.SuspensionNotification
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import home2.HomeModule
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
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
import ralvirex.RalviRexCardRouter
import app.suspension.di.SuspensionRouter
import app.binding.SuspensionViewBinding
import app.galtavan.GaltaVanRouter

/**
 * Issue 7, job 4, through the home footer (the program's HomeFooterBuilder, on the app's activity and root graphs, as
 * GoOnlineAuditCompleteTest builds it; the go-offline card's swipe is home2.NewOrderOnHomeTest's, from the start): an
 * offline driver whom the backend blocks for a reason sees its card with the title and reason;
 * one whose loan suspends him sees the suspension card with its loan-details button, which opens the loans page; a
 * waitlisted one sees his waitlist card, and the first time only the home explains it.
 */
@RunWith(RobolectricTestRunner::class)
class FooterCardsTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val calls = CopyOnWriteArrayList<String>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000071"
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
    fun aDriverBlockedForAReasonSeesItsTitleAndReason() {
        signIn()
        backend.blockGoingOnline(mobile, "Developer options are on", "Turn off developer options to go online")
        runBlocking { goOnlineStatus().refresh() }
        val footer = footer(HomeFooterParams.DriverState.Offline)
        settle { footer.attachedRouter is RalviRexCardRouter && text(footer.attachedRouter!!.view, R.id.titleText).isNotEmpty() }
        val card = footer.attachedRouter!!.view
        assertEquals("Developer options are on", text(card, R.id.titleText))
        assertEquals("Turn off developer options to go online", text(card, R.id.reasonText))
        assertNoErrors()
        footer.dispatchDetach()
    }

    @Test
    fun aLoanSuspensionOpensTheLoansPage() {
        signIn()
        val now = System.currentTimeMillis()
        app.onNewNotification(SuspensionNotification(now, "svc", now + 3_600_000, SuspensionNotification.Account(
            SuspensionApiModel.Suspended("Loan instalment overdue", "Pay your EWI", "Suspended",
                SuspensionApiModel.Suspended.SuspensionReasonCode.Unknown, null, "#FF0000",
                SuspensionApiModel.Suspended.ActionType.VIEW_LOAN_DETAILS)), Priority.ORDER))
        val footer = footer(HomeFooterParams.DriverState.Offline)
        settle { (footer.attachedRouter as? SuspensionRouter)?.let { SuspensionViewBinding.bind(it.view).headlineText.text.isNotEmpty() } == true }
        assertTrue("${footer.attachedRouter} $errors", footer.attachedRouter is SuspensionRouter)
        val card = SuspensionViewBinding.bind(footer.attachedRouter!!.view)
        assertEquals("${goOnlineStatus().value} $errors", "Loan instalment overdue", card.headlineText.text.toString())
        // A loan suspension shows no reason, and its button opens the loan's details.
        assertEquals(View.GONE, card.bodyText.visibility)
        card.actionText.also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        settle { calls.any { it.startsWith("launchWebView") } }
        assertTrue(calls.toString(), calls.single { it.startsWith("launchWebView") }.contains("src=suspension_bottom_sheet"))
        assertNoErrors()
        footer.dispatchDetach()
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
        MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
            CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        val http = app.appComponent.omsOkHttpClient()
        RequestOtpApiClient(http, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
        val session = OtpRemoteDataSource(http, JsonHolder.json).verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null)
        app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.stringify(LoginSession.serializer(), session))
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
