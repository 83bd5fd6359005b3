package app.developeroptions

import alertdialog.AlertDialogShower

/**
 * The developer-options part of the device security checks.
 */
interface DeveloperOptionsHelper {
    fun isDeveloperModeOn(): Boolean

    fun navigateToDeveloperOptionsSettingsScreen()

    /**
     * Shows why developer options must be off; true when the driver chose to open the settings.
     */
    suspend fun showDeveloperOptionsRationaleDialog(
        alertDialog: AlertDialogShower,
        title: String,
        message: String,
        isDismissible: Boolean
    ): Boolean
}
