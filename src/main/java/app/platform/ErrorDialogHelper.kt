package app.platform

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes
import com.zenrevan.android.driverapp.R
import logger.android.Logger2

/**
 * Shows an error text in a dialog over the activity, and logs it.
 */
class ErrorDialogHelper(private val activity: Activity) {

    fun showCustomErrorDialog(logger: Logger2, @StringRes messageId: Int) =
        showCustomErrorDialog(logger, activity.getString(messageId))

    fun showCustomErrorDialog(logger: Logger2, message: String) {
        logger.warn(message = { "Error dialog: $message" }, tag = "ErrorDialogHelper")
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
