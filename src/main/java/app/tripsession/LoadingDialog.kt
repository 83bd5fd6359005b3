/*
 * Shows a loading dialog inflated from a layout that the user cannot cancel, and keeps a reference
 * to it so dismiss can close and release it.
 */
package app.tripsession

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zenrevan.android.driverapp.R

class LoadingDialog(private val context: Context) {

    private var dialog: AlertDialog? = null

    fun show() {
        val builder = AlertDialog.Builder(
            context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        )

        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.loading_dailog, null)
        builder.setView(dialogView)

        // Back presses and outside taps are both blocked, so only dismiss removes the dialog.
        dialog = builder.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        // Nulling the reference makes a second dismiss a no-op.
        dialog = null
    }
}
