package app.developeroptions

import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.device2.DeveloperOptionsCheck

/**
 * Reads the developer-options setting, opens its settings screen, and asks the driver to turn it off.
 */
class DeveloperOptionsHelperImpl(private val context: Context) : DeveloperOptionsHelper {

    override fun isDeveloperModeOn(): Boolean = DeveloperOptionsCheck(context)()

    override fun navigateToDeveloperOptionsSettingsScreen() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * A dialog that is not dismissible has no negative button and cannot be cancelled.
     */
    override suspend fun showDeveloperOptionsRationaleDialog(
        alertDialog: AlertDialogShower,
        title: String,
        message: String,
        isDismissible: Boolean
    ): Boolean = alertDialog.show(
        AlertDialogParams(title = title, message = message, showNegativeButton = isDismissible, allowCancel = isDismissible)
    )
}
