package com.zenrevan.android.driverapp.ribs.root.razorpay

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import th1.PaymentResult
import th1.RazorpaySdkInput

/**
 * Paying through the gateway: the Razorpay launch opens checkout for the order and
 * hands back what the gateway answered; nothing is paid, so the result is the payer's cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RazorpayLaunchUnpaidTest {
    @Test
    fun theGatewayLeavesTheOrderUnpaid() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            val input = RazorpaySdkInput(orderId = "order_1", amount = 150.0, emailId = "driver@example.com", phoneNumber = "9000000001")
            val activity = Robolectric.buildActivity(
                RazorpayLaunchActivity::class.java,
                RazorpayLaunchActivity.getIntent(app, input),
            ).setup().get()

            val shadow = shadowOf(activity)
            assertEquals(true, activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadow.resultCode)
            val result = Json.decodeFromString(PaymentResult.serializer(), shadow.resultIntent.getStringExtra(RazorpayLaunchActivity.RESULT_KEY)!!)
            assertEquals(PaymentResult.Failure.Cancelled("unpaid"), result)
        } finally {
            app.cancel()
        }
    }
}
