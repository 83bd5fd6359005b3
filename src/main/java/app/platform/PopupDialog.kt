package app.platform

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.usecases.communication.Priority
import logger.android.Logger2

/**
 * A popup with an optional subject, a body and one button; the button closes it and calls onClose.
 */
class PopupDialog(
    private val context: Activity,
    private val logger: Logger2,
    private val subject: String?,
    private val body: String,
    private val priority: Priority?,
    private val isCancelable: Boolean,
    private val onClose: ((DialogInterface, Int) -> Unit)?,
) {
    fun showPopupDialog() {
        if (context.isFinishing) return
        logger.info(message = { "Showing popup at priority $priority" }, tag = "PopupDialog")
        AlertDialog.Builder(context)
            .setTitle(subject)
            .setMessage(body)
            .setCancelable(isCancelable)
            .setPositiveButton(R.string.ok) { dialog, which -> onClose?.invoke(dialog, which) }
            .show()
    }
}
