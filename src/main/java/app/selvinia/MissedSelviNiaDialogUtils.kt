/*
 * Shows a modal card dialog for a missed notification, with its title and message filled in from
 * the notification. The suspend function can be called from any coroutine because it switches to
 * the main dispatcher itself. The action button's click listener is the only path in this code
 * that closes the dialog, through the private dismiss helper.
 */
package app.selvinia

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding.CardViewBinding
import com.zenrevan.android.driverapp.model.notifications.MissedSelviNiaNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MissedSelviNiaDialogUtils {
    suspend  fun showMissedSelviNiaDialog(
        context: Context,
        notification: MissedSelviNiaNotification
    ) {
        // Creating and showing a Dialog must happen on the main thread. The caller resumes once
        // show() returns, not when the user dismisses the dialog.
        withContext(Dispatchers.Main) {
            val dialog = Dialog(context)
            // Both cancel paths are turned off, so neither back press nor tapping outside closes
            // the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            // inflate layout
            val binding = CardViewBinding.inflate(LayoutInflater.from(context))
            binding.apply {
                this.title.text = notification.title
                this.subtitle.text = notification.message
                actionButton.setOnClickListener {
                    dismissDialog(dialog, it)
                }
            }
            dialog.setContentView(binding.root)
            // window can be null, hence the safe call. Without a window the dialog keeps its
            // default size and frame.
            val window: Window? = dialog.window
            window?.let {
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A transparent window background lets the inflated layout's own background show
                // instead of the default dialog frame.
                it.setBackgroundDrawableResource(android.R.color.transparent)
            }
            dialog.show()
        }
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
