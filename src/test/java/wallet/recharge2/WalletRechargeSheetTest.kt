package wallet.recharge2

import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.country3.Currency
import app.data.AppUser
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.payment3.PaymentSdkBridge
import app.ui2.Duration2
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.wallet.data.WalletRepoImpl
import app.wallet.http.HttpWalletRepo
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withTimeout
import midetia.MideTiaContract
import payment.PaymentDependency
import payment.PaymentInteractorBuilder
import payment.PaymentParams
import payment.RechargeListener
import app.tds.deduction.WalletStateType
import app.wallet.data.WalletMapper
import app.wallet.http.WalletApi
import com.sun.net.httpserver.HttpServer
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The add-money sheet opens at the backend's minimum recharge, offers only the
 * quick amounts that stay within its maximum, and lets the driver proceed only with an amount
 * inside the limits. (The payment itself goes to the gateway, which answers unpaid.)
 */
@RunWith(RobolectricTestRunner::class)
class WalletRechargeSheetTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers/wallet") { ex ->
            val body = """{"balance":{"balance_amount":-40.0,"min_balance_amount":100.0,"alert_buffer_balance":50.0,
                |"alert_threshold_balance":150.0,"dues_payable":140.0},"txns":[],"txn_offset_value":0,
                |"wallet_version_id":3,"withdrawable_amt":0.0,"wallet_withdrawal_revoked":false,
                |"recharge_v2_enabled":true,"recharge_options":{"min_rechargeable_amount":140.0,
                |"max_rechargeable_amount":400.0,"state":"NONE"}}""".trimMargin().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // The recharge order the payment asks for; the backend refuses it.
        createContext("/drivers/driver-1/wallet/alsavio_recharges") { ex ->
            val body = """{"success":false,"status":1002,"alsavio_recharge":{"driver_uuid":"driver-1","amount_rs":140.0,
                |"initiated_at":1765700000,"state":{"state":"FAILED","merchant_ref_id":"m-1","merchant_order_id":"o-1"}}}"""
                .trimMargin().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Proceeding with the sheet's amount opens the payment (payment.PaymentInteractorBuilder, as the
     * recharge flow's payment child builds it), which first asks the backend for a recharge order;
     * when the backend refuses it, the recharge flow is told the payment failed.
     */
    @Test
    fun aRechargeTheBackendRefusesIsReportedAsFailed() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val http = HttpWalletRepo(WalletApi(client, json = json), WalletMapper(), AppConfigDetails())
        val msisdn = object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }
        val user = AppUser(msisdn, "Ravi", "9000000001", "driver-1", "driver-1")
        val wallet = WalletRepoImpl(http.fetchWallet("9000000001", 0L, null), emptyFlow(), user, http)
        val failed = CompletableDeferred<String>()
        val handler = CoroutineExceptionHandler { _, _ -> }
        val ui = object : UiActions {
            override fun showToast(message: String, duration: Duration2) {}
            override fun showMessage(message: String) {}
            override fun showLoader() {}
            override fun dismissLoader() {}
            override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
            override fun dismissFullScreenLoader() {}
            override fun hideKeyboard() {}
            override fun showKeyboard() {}
            override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
        }
        val payment = PaymentInteractorBuilder().build(
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            client,
            PaymentDependency(
                PaymentParams(user, 140f, true, object : FlowName {}),
                wallet,
                object : RechargeListener {
                    override fun onSuccessfulRecharge(successMessage: String) {}
                    override fun onFailedRecharge(failureMessage: String) { failed.complete(failureMessage) }
                },
            ),
            object : FullScreenLoader { override fun show() {}; override fun hide() {} },
            ui,
            unused<RemoteConfigRepo>(),
            MutableStateFlow(EnglishLocale),
            unused<MideTiaContract>(),
            object : LocalizationRepository {
                override fun init() = Unit
                override suspend fun refresh() = Unit
                override suspend fun refresh(locale: Locale) = Unit
                @Suppress("UNCHECKED_CAST")
                override fun <S> getScreenStrings(name: String): S = PaymentInfoStrings("Total", "Modes", "Initiated",
                    "Wallet", "Wallet", "UPI", "Card", "Net banking", "Pending", "Paid", "Payment failed") as S
                override suspend fun getLastSyncTimestamp(): Long? = null
                override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
            },
            false,
            unused<PaymentSdkBridge>(),
            unused<EventRecorder2>(),
        )
        payment.didBecomeActive()
        assertEquals("Payment failed", withTimeout(10_000) { failed.await() })
        payment.willResignActive()
    }

    @Test
    fun sheetKeepsTheAmountWithinTheBackendsLimits() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val wallet = WalletMapper().map(WalletApi(client, json = json).fetchWallet("9000000001", 0L, null))
        val limits = wallet.rechargeConstraints
        val sheet = WalletRechargeViewModel(Dispatchers.Default)

        // As the recharge interactor does with each wallet it receives.
        val opened = sheet.updateInitialState(limits.minAmount, wallet.balance.currentBalance.toDouble(),
            limits.maxAmount, limits.minAmount, limits.stateType != WalletStateType.NONE, Currency.IndianRupee)
        assertEquals(140.0, opened.amountEntered, 0.0)
        assertEquals(listOf(50, 100, 200), opened.quickAmounts)
        assertTrue(opened.isEnabled)

        val tooMuch = sheet.updateEnteredAmount(450.0)
        assertTrue(tooMuch.isAmountMoreThanMaxRequired)
        assertFalse(tooMuch.isEnabled)
        val tooLittle = sheet.updateEnteredAmount(100.0)
        assertTrue(tooLittle.isAmountLessThanMinRequired)
        assertFalse(tooLittle.isEnabled)
        assertTrue(sheet.updateEnteredAmount(400.0).isEnabled)
    }
}
