package app.platform

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.zenrevan.android.driverapp.usecases.communication.Priority
import logger.android.Logger2

/**
 * A plain message popup with an optional title and one OK button, which runs the callback and
 * closes it. Callers pass the popup's priority; it is logged when the popup shows.
 */
class PopupDialog(
    private val context: Context,
    private val logger: Logger2,
    private val title: String?,
    private val message: String,
    private val priority: Priority?,
    private val isCancelable: Boolean,
    private val callback: ((DialogInterface, Int) -> Unit)?,
) {
    constructor(
        context: Context,
        logger: Logger2,
        message: String,
        priority: Priority?,
        isCancelable: Boolean,
        callback: ((DialogInterface, Int) -> Unit)?,
    ) : this(context, logger, null, message, priority, isCancelable, callback)

    constructor(
        context: Context,
        logger: Logger2,
        @StringRes message: Int,
        priority: Priority?,
        isCancelable: Boolean,
        callback: ((DialogInterface, Int) -> Unit)?,
    ) : this(context, logger, null, context.getString(message), priority, isCancelable, callback)

    private var dialog: AlertDialog? = null

    fun showPopupDialog() {
        logger.info { "Showing popup with priority $priority" }
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(android.R.string.ok) { dialogInterface, which ->
                callback?.invoke(dialogInterface, which)
                dialogInterface.dismiss()
            }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
