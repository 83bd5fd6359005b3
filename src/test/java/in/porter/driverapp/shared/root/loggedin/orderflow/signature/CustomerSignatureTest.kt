package `in`.porter.driverapp.shared.root.loggedin.orderflow.signature

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * From the program's start: the drop of the order that the driver accepted on home asks for the
 * customer's signature and a photo instead of the payment. Once he ends the trip (DriverAtHome.runTrip on the backend
 * stand-in), the order flow opens the signature pad: submit stays off until the customer has signed; submit saves the
 * signature as a JPEG named after the order and the drop (a second quick tap is throttled), and the photo step follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class CustomerSignatureTest {

    private val driver = DriverAtHome("9000000092")

    @After
    fun stop() = driver.stop()

    @Test
    fun theSignedDropIsSavedAndThePhotoStepFollows() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val order = driver.backend.order(driver.offer(details = {
            it.replace(""""payment":true,"sign":false,"ack":false""", """"payment":false,"sign":true,"ack":true""")
        }))
        driver.accept()
        driver.runTrip(order)
        val pad = driver.awaitValue { driver.views(driver.trip()).filterIsInstance<SignatureView>().lastOrNull() }
        // The pad draws its state (the button's label and whether it is enabled) once mapped, after it attached.
        val submit = driver.awaitValue { pad.findViewById<TextView>(R.id.submitBtn)!!.takeIf { it.text.isNotEmpty() } }
        assertFalse(submit.isEnabled)
        // The customer signs.
        val input = pad.findViewById<View>(R.id.signatureInputLyt)!!
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            input.dispatchTouchEvent(MotionEvent.obtain(at, at + 10L * action, action, 10f + 30 * action, 20f, 0))
        }
        driver.await { submit.isEnabled && submit.hasOnClickListeners() }
        submit.performClick()
        submit.performClick()
        driver.awaitValue { driver.views(driver.trip()).filterIsInstance<AcknowledgementView>().lastOrNull()?.findViewById<ImageView>(R.id.capturedImageView) }
        val saved = File(driver.app.getExternalFilesDir(null), "AppFiles").listFiles()!!.filter { it.name.contains("_signature_") }
        assertTrue(saved.toString(), saved.single().name.let { it.startsWith("${order.id}_signature_END_2_") && it.endsWith(".jpg") })
    }
}
