package `in`.porter.driverapp.shared.root.payment_demo

import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItemsConfig
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 14, job 3 from the program's start: a signed-in driver at home opens the demo payment from the drawer (its
 * row goes through the drawer launcher and the deep-link navigator to the root's deep-link screen); the amount he types
 * is opened on the payment platform (job 1) as a payment that the backend stand-in keeps, unpaid, and shown on the
 * payment view. Backing out, confirmed, cancels it with the backend; the ending's button hands the outcome back to the
 * demo screen, which closes the platform and checks the payment with the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class DemoPaymentTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000032"
    private val app = RuntimeEnvironment.getApplication() as MainApplication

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
    fun theDrawersDemoPaymentOpensTheTypedAmountOnThePlatformAndBackingOutCancelsIt() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a63")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val signIn = CoroutineScope(Dispatchers.IO).async {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
            val http = app.appComponent.omsOkHttpClient()
            RequestOtpApiClient(http, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
            val session = OtpRemoteDataSource(http, JsonHolder.json).verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null)
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.encodeToString(LoginSession.serializer(), session))
        }
        await { signIn.isCompleted }
        runBlocking { signIn.await() }
        activity.launch { activity.attachHome() }
        val home = awaitValue { activity.window.decorView.views().filterIsInstance<HomeView>().firstOrNull() }

        // The drawer's demo payment row.
        val rows = home.findViewById<RecyclerView>(R.id.widget_recycler_view)!!
        val row = DrawerItemsConfig.DEFAULT_DRAWER_ITEMS.indexOf(DrawerItem.DemoPayments) + 1
        awaitValue {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 4000)
            rows.findViewHolderForAdapterPosition(row)
        }.itemView.performClick()
        val demo = awaitValue { activity.window.decorView.views().filterIsInstance<RaldeVoView>().firstOrNull() }

        // He types an amount and pays, once the screen listens to its button.
        val pay = demo.findViewById<View>(R.id.btnMakePayment)!!
        await { pay.hasOnClickListeners() }
        demo.findViewById<EditText>(R.id.etAmount)!!.setText("150")
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
        pay.performClick()
        awaitValue { demo.views().filterIsInstance<PaymentPlatformView>().firstOrNull() }
        val payment = backend.driver(mobile).payments.single()
        assertEquals(150, payment.amount)
        assertEquals("INITIATED", payment.status["type"].asString)

        // He backs out and confirms: the payment is cancelled, and the ending's button closes the platform.
        activity.onBackPressed()
        awaitValue { demo.views().firstOrNull { it.id == R.id.btnSecondary } }.performClick()
        awaitValue { demo.views().firstOrNull { it.id == R.id.actionButton } }.performClick()
        await { demo.views().none { it is PaymentPlatformContainerView } }
        assertEquals("CANCELLED", payment.status["type"].asString)
        assertEquals("USER_CANCELLATION", payment.status["cancellation_reason"].asString)
    }

    private fun View.views(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    private fun await(done: () -> Boolean) = awaitValue { done().takeIf { it } }

    private fun <T : Any> awaitValue(value: () -> T?): T {
        for (i in 0 until 400) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
