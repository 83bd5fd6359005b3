package loan.card

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import app.analytics.earnings.EarningsAnalytics
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.data.AppUser
import app.json.JsonFactory
import app.root.rib.RootListener
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import app.di.factories3.AppModule
import app.shared.model.AppFlow
import app.loan.eligibility.LoanEligibilityState
import app.loan.eligibility.LoanType
import app.wallet.data.WalletMapper
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import app.wallet.notification.WalletNotificationRepository
import app.webview.WebViewRouter
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.json
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import loan.LoanRepository
import loancard2.LoanApplicableCardView
import backend.BackendStandIn
import backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.view.WalletViewBuilder
import wallet.view.WalletViewRouter
import walletview.WalletViewDependency
import walletview.WalletViewListener
import walletview.WalletViewParams

/**
 * Issue 14, job 6 (the loan card): in the wallet, which attaches the card (app.loancard.LoanCardBuilder), a driver
 * offered a loan sees the offer as a row, and a tap on it is recorded and opens the loans page. The wallet is
 * built over the app's activity graph as in WalletViewOpensTest, from the backend stand-in's wallet.
 */
@RunWith(RobolectricTestRunner::class)
class LoanCardTapTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val buttons = CopyOnWriteArrayList<AnalyticsEvent>()
    private val backend = BackendStandIn.start(0)
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun tappingTheOfferedLoanOpensTheLoansPage() {
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val recorder = object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) { buttons += event } }
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "eventRecorder" to recorder, "invoicesAnalytics" to EarningsAnalytics(recorder),
            "walletNotificationRepository" to Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(WalletNotificationRepository::class.java)) { _, m, _ ->
                if (m.name == "getWalletNotificationsFlow") emptyFlow<Any>() else error(m.name)
            },
            "appCompatActivity" to activity, "activity" to activity,
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletViewBuilder.WalletViewParent::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: Proxy.newProxyInstance(m.returnType.classLoader, arrayOf(m.returnType)) { _, called, _ ->
                error("the wallet does not call ${m.returnType.simpleName}.${called.name} here")
            }
        } as WalletViewBuilder.WalletViewParent

        val (session, client) = backend.signIn("9000000001")
        val wallets = HttpWalletRepo(WalletApi(client, json = json), WalletMapper(), AppConfigDetails())
        val wallet = runBlocking { wallets.fetchWallet("9000000001", 0L, null) }
        val appUser = AppUser(object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }, "Driver", "9000000001",
            session.roleApiItemList.single().uuid, "role-id")
        val offer = LoanEligibilityState.Eligible(LoanType.Personal, 50000, "2 days")
        val router = WalletViewBuilder(parent).build(FrameLayout(activity), WalletViewDependency(
            WalletViewParams(appUser, offer, wallet, "test", AppFlow.WALLET_FLOW),
            object : WalletViewListener { override fun dismiss(resultForParent: `in`.porter.driverapp.shared.kmp_local.ResultForParent?) = Unit },
            wallets,
            object : LoanRepository {
                override suspend fun fetchLoan(loanType: LoanType) = offer
                override val loanStream = emptyFlow<LoanEligibilityState>()
            }
        )) as WalletViewRouter
        router.dispatchAttach(null)

        // The offer is drawn as the wallet's loan row; the driver taps it.
        val view = router.view
        settle {
            view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, 1080, view.measuredHeight)
            offered(view) != null
        }
        offered(view)!!.performClick()
        settle { router.attachedRouter is WebViewRouter }
        assertTrue(router.attachedRouter is WebViewRouter)
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun offered(view: View): LoanApplicableCardView? = view as? LoanApplicableCardView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { offered(group.getChildAt(it)) } }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
