/*
 * Adapts the alertdialog library's shower to DialogShower by wrapping the caller's two lambdas in
 * an AlertDialogCallbacks object and showing a dialog built around the message.
 */
package app.dialog2

import alertdialog.AlertDialogShower as AlertDialog
import alertdialog.AlertDialogCallbacks
import alertdialog.AlertDialogParams

class AlertDialogShower(private val alertDialog: AlertDialog) : DialogShower {
    override suspend fun show(
        message: String,
        positiveClickCallback: () -> Unit,
        dialogShowedCallback: () -> Unit
    ): Boolean {
        val callbacks = object : AlertDialogCallbacks {
            override fun dialogShowed() = dialogShowedCallback.invoke()
            override fun positiveButtonClicked() = positiveClickCallback.invoke()
        }

        // Arguments are positional: null first, the message second and false third. The callbacks
        // route display and positive-click events back to the caller's lambdas.
        val params =
            AlertDialogParams(
                null,
                message,
                false,
                callbacks = callbacks
            )
        return alertDialog.show(params)
    }
}
