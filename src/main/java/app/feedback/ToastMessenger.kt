/*
 * Turns Toaster messages into Android toasts built on the application context; show always picks
 * the long duration and hands the work to runOnMainThread.
 */
package app.feedback

import android.widget.Toast
import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import obdatec.runOnMainThread

class ToastMessenger(
    private val application: MainApplication,
    private val resourceProvider: ResourceProvider
) : Toaster {

    private fun showToast(message: String, length: Toaster.ToastLength) {
        // The when covers every ToastLength value, so adding a new length will not compile until
        // it gets a duration here.
        val duration = when (length) {
            Toaster.ToastLength.Short -> Toast.LENGTH_SHORT
            Toaster.ToastLength.Long -> Toast.LENGTH_LONG
        }
        Toast.makeText(application, message, duration).show()
    }

    override fun show(message: String) {
        runOnMainThread {
            showToast(message, Toaster.ToastLength.Long)
        }
    }
}
