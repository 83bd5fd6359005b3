/*
 * Holds at most one non-cancelable progress dialog for an activity. showLoader first dismisses any
 * current dialog, then creates a new one and shows it only if the activity is not finishing;
 * dismissLoader always clears the reference.
 */
package app.ui3

import android.app.Activity
import android.app.ProgressDialog
import logger.android.logger

class ProgressLoader (private val activity : Activity) {

    private var progressDialog : ProgressDialog? = null
    fun  dismissLoader() {
        this.logger().info(message = this::startLogMessage, tag = LOG_TAG)
        if (!activity.isFinishing) {
            progressDialog?.dismiss()
            // Logged before the reference is cleared, so it reports true whenever a dialog
            // existed.
            this.logger().info(message = { finishLogMessage(this) }, tag = LOG_TAG)
        }
        progressDialog = null
    }

    fun showLoader(message: String) {
        dismissLoader()
        this.progressDialog = ProgressDialog(activity)
        progressDialog?.let {
            it.setCancelable(false)
            it.setMessage(message)
            if (!activity.isFinishing) {
                it.show()
            }
        }
    }

    companion object {
        private const val LOG_TAG = "ExampleLoaderDialog"
    }

    private fun startLogMessage() =
        "dismissLoader invoked "

    private fun finishLogMessage(
        loader: ProgressLoader
    ) = "dismissLoader dismiss ${loader.progressDialog != null}"
}
