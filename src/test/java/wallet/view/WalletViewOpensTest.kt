package wallet.view

import analytics.events.AnalyticsEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import app.analytics.earnings.EarningsAnalytics
import app.common.toCurrencyString
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.data.AppUser
import app.json.JsonFactory
import app.root.rib.RootListener
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import app.di.factories3.AppModule
import app.shared.model.AppFlow
import app.loan.eligibility.LoanEligibilityState
import app.wallet.data.WalletMapper
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import app.wallet.notification.WalletNotificationRepository
import app.withdrawmoney.di.FlowRouter
import wallet.invoices.InvoiceRepository
import app.withdrawmoney.WithdrawMoneyRouter
import app.renbelix.SyvaVelRouter
import app.withdrawsuccess.di.WithdrawSuccessRouter
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine.action.SuspendAction
import devicecontrol.SupportChat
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
import backend.BackendStandIn
import backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tdsdeclarationrib.MelroViaRouter
import wallet.transactions.di.WalletTransactionsRibRouter
import walletbalance.WalletBalanceRouter
import walletview.WalletViewDependency
import walletview.WalletViewListener
import walletview.WalletViewParams

/**
 * Issue 13, job 1 (the wallet screen): opening the wallet through the program's WalletViewBuilder
 * attaches its cards in order, the TDS declaration card (app.melrovia.MelroViaBuilder) and after it
 * the transactions, records the page-loaded event, and draws the balance and the stand-in's transaction as rows;
 * a tap on the drawn card's withdraw opens the withdraw flow (job 3). The parent scope is the app's activity
 * graph (root, activity, app), with the exception handler, event recorder and wallet notifications of the
 * test; the wallet is the signed-in driver's, loaded from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WalletViewOpensTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val events = CopyOnWriteArrayList<AnalyticsEvent>()
    private val backend = BackendStandIn.start(0)

    @Test
    fun openingTheWalletAttachesTheTdsCardAndThenTheTransactions() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            openWallet(app)
        } finally {
            backend.stop()
            // As in SuspensionPushBlocksGoOnlineTest: the app graph's WorkManager is static; drop it.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun openWallet(app: MainApplication) {
        // The country the driver chose (the cards show money in its currency).
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        // The root RIB's graph (built, not attached) is what the wallet's hosts hand down as RibDependency.
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val recorder = object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) { events += event } }
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "eventRecorder" to recorder, "invoicesAnalytics" to EarningsAnalytics(recorder),
            "walletNotificationRepository" to Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(WalletNotificationRepository::class.java)) { _, m, _ ->
                if (m.name == "getWalletNotificationsFlow") emptyFlow<Any>() else error(m.name)
            },
            // No pending invoice: the withdraw screen asks for one when it opens.
            "invoiceRepo" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InvoiceRepository::class.java)) { _, m, _ ->
                if (m.name == "getNorvaRix") null else error(m.name)
            },
            "appCompatActivity" to activity, "activity" to activity,
            // The root graph builds its support chat over appComponent.brateVikBuilder(), which is not wired yet;
            // the transactions take it only for a tap on support.
            "contactCustomerSupport" to unused(SupportChat::class.java),
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletViewBuilder.WalletViewParent::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: if (m.returnType.isInterface) unused(m.returnType) else error("the wallet asks its parent for ${m.name}")
        } as WalletViewBuilder.WalletViewParent

        // The wallet the container loads: the signed-in driver's, as the backend stand-in keeps it.
        val (session, client) = backend.signIn("9000000001")
        backend.walletEntry("9000000001", "Recharge", "UPI", 250f, null)
        val wallets = HttpWalletRepo(WalletApi(client, json = json), WalletMapper(), AppConfigDetails())
        val wallet = runBlocking { wallets.fetchWallet("9000000001", 0L, null) }
        val appUser = AppUser(object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }, "Driver", "9000000001",
            session.roleApiItemList.single().uuid, "role-id")
        val dependency = WalletViewDependency(
            WalletViewParams(appUser, LoanEligibilityState.Idle, wallet, "test", AppFlow.WALLET_FLOW),
            object : WalletViewListener { override fun dismiss(resultForParent: `in`.porter.driverapp.shared.kmp_local.ResultForParent?) = Unit },
            wallets,
            object : LoanRepository {
                override suspend fun fetchLoan(loanType: app.loan.eligibility.LoanType) = LoanEligibilityState.Idle
                override val loanStream = emptyFlow<LoanEligibilityState>()
            }
        )

        val router = WalletViewBuilder(parent).build(FrameLayout(activity), dependency)
        router.dispatchAttach(null)
        settle { events.any { it is ImpressionEvent.ViewShownEvent } }

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(listOf("toolbar", "walletBalance", "loanCard", "melroVia", "transactions"), router.attachedRouters.keys.toList())
        assertTrue(router.attachedRouters["melroVia"] is MelroViaRouter)
        assertTrue(router.attachedRouters["transactions"] is WalletTransactionsRibRouter)
        assertTrue(events.any { it is ImpressionEvent.ViewShownEvent && it.attributes?.get("ledger_balance") == 250f })

        // The screen lays out the rows its children rendered: the balance card and the transaction.
        val view = router.view
        settle {
            view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, 1080, view.measuredHeight)
            view.findViewById<TextView>(R.id.item_wallet_v2_transaction_title_textview) != null
        }
        assertEquals(250.toCurrencyString(), view.findViewById<TextView>(R.id.tv_amount)!!.text.toString())
        assertEquals("Recharge", view.findViewById<TextView>(R.id.item_wallet_v2_transaction_title_textview)!!.text.toString())
        assertEquals("UPI", view.findViewById<TextView>(R.id.item_wallet_v2_transaction_subtitle_textview)!!.text.toString())

        // Job 3 from this screen: the card's withdraw (the 150 above the 100 kept back) opens the withdraw flow.
        assertEquals(150.toCurrencyString(), view.findViewById<TextView>(R.id.tv_withdraw_amount)!!.text.toString())
        view.findViewById<View>(R.id.withdraw_button)!!.performClick()
        val balanceRouter = router.attachedRouters["walletBalance"] as WalletBalanceRouter
        settle { balanceRouter.attachedRouter != null }
        assertTrue(balanceRouter.attachedRouter is FlowRouter)

        // A trip fee lands after the flow opened: the backend refuses the withdrawal, and the app's loader
        // (UiUtilityImpl.withLoader) hands the refusal on, so the flow shows its retry screen, not the success sheet.
        val flow = balanceRouter.attachedRouter as FlowRouter
        settle { flow.attachedRouter is WithdrawMoneyRouter }
        backend.walletEntry("9000000001", "Trip fee", "order 12", -50.5f, "12")
        // Tapped until the screen, which starts listening to its button after it attached, takes the tap.
        val clicks = events.size
        settle {
            flow.attachedRouter!!.view.findViewById<View>(R.id.balance_text_withdraw_money_view)!!.performClick()
            events.size > clicks
        }
        settle { flow.attachedRouter is SyvaVelRouter || flow.attachedRouter is WithdrawSuccessRouter }
        assertEquals(emptyList<Throwable>(), errors)
        assertTrue(flow.attachedRouter is SyvaVelRouter)
    }

    /** What the graphs do not give fails if called. */
    private fun unused(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        error("the wallet does not call ${type.simpleName}.${method.name} here")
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
