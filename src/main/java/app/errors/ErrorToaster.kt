/*
 * Shows a long toast with the user-facing message resolved for a throwable, or nothing if the
 * resolver returns null.
 */
package app.errors

import android.widget.Toast
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import root.config.ErrorMessageResolver
import obdatec.runOnMainThread

class ErrorToaster(
    private val application: MainApplication,
    private val getDisplayExceptionMessage: ErrorMessageResolver
) {

    operator fun invoke(throwable: Throwable) {
        with(getDisplayExceptionMessage(throwable)) {
            if (this != null) {
                showToast(this)
            }
        }
    }

    private fun showToast(message: String) {
        // Posted to the main thread so invoke can be called from any thread; the toast uses the
        // application context.
        runOnMainThread {
            fun makeToast(toaster : ErrorToaster, text: String): Toast {
                return Toast.makeText(toaster.application, text, Toast.LENGTH_LONG).apply {
                    show()
                }
            }
            makeToast(this,message)
        }
    }
}
