package app.checkout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.factories.root.UiHelperModule
import app.sdkresult.SdkResult
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payments.PaymentAnalyticsTracker
import ui.dialog.di.DialogPresenter
import java.lang.ref.WeakReference

/**
 * Issue 14, job 1 (pay by card through the payment platform): the payment graph's checkout
 * launcher attaches the checkout screen for the server's card-checkout response; the card entered
 * there passes the card fields' checks and goes to the card processor, which declines it, so the
 * launcher answers a failure and the payment stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class CardPaymentDeclinedTest {

    private val response = """{"payload":{"payment_session":{"session_id":"ps_1","session_secret":"secret_1"},
        "public_key":"pk_test","apple_merchant_id":"","google_pay_enabled":false,"apple_pay_enabled":false,
        "vendor_theme":{"checkout_design_tokens":{"checkout_color_tokens":{"color_action":"#186AFF",
        "color_primary":"#186AFF","color_secondary":"#0B4FCC","color_inverse":"#FFFFFF","color_error":"#D32F2F",
        "color_success":"#2E7D32","color_disabled":"#BDBDBD","color_form_border":"#9E9E9E",
        "color_form_background":"#FFFFFF","color_background":"#FAFAFA","color_border":"#E0E0E0"},
        "checkout_fonts":{"input":{"font_style":"normal","font_weight":"normal","font_family":"lato","letter_spacing":0,"line_height":20},
        "button":{"font_style":"normal","font_weight":"bold","font_family":"lato","letter_spacing":0,"line_height":20},
        "label":{"font_style":"normal","font_weight":"medium","font_family":"lato","letter_spacing":0,"line_height":16}},
        "border_form_radius":{"all":8}}}},"amount":{"value":25000,"currency":"SAR"}}"""

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun <T : View> ViewGroup.find(type: Class<T>): List<T> = (0 until childCount).flatMap {
        val child = getChildAt(it)
        listOfNotNull(child.takeIf { type.isInstance(child) }?.let(type::cast)) +
            ((child as? ViewGroup)?.find(type) ?: emptyList())
    }

    @Test
    fun aCardPaymentIsDeclinedAndStaysUnpaid() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val component = app.appComponent
            val appDependencies = component.getBaseAppDependencies()
            val analytics = PaymentAnalyticsTracker(component.analyticsMP(), component.eventRecorder())
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            val navController = CheckoutPaymentNavController(activity, content, appDependencies, analytics,
                app.interactorCoroutineExceptionHandler, scope)
            val launcher = DialogPresenter(navController, analytics, appDependencies,
                UiHelperModule.provideUiUtility(activity, component.appLanguageRepository()),
                UiHelperModule.provideAlertDialog(WeakReference(activity), component.appLanguageRepository()))
            val checkout = Json.decodeFromString(CheckoutPaymentResponse.serializer(), response)

            val result = scope.async { launcher(checkout) }
            idleUntil { content.find(Button::class.java).any { it.text == "Pay" } }
            val (number, expiry, cvv) = content.find(EditText::class.java)
            number.setText("4242 4242 4242 4242")
            expiry.setText("12/99")
            cvv.setText("123")
            content.find(Button::class.java).single { it.text == "Pay" }.performClick()
            idleUntil { result.isCompleted }

            assertEquals(SdkResult.Failure("card_declined"), result.getCompleted())
        } finally {
            scope.cancel()
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }
}
