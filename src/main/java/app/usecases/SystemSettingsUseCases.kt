/*
 * Opens Android system settings screens on request. Most screens go through one helper that fires
 * a bare settings-action intent with a new-task flag from the application context. Notification
 * settings target this app's channel, and overlay settings are handed to a permission launcher. A
 * GPS check failure either opens location settings or, when it is resolvable, shows the Play
 * services resolution dialog on the held activity.
 */
package app.usecases

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.logging3.ActivityLogger
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import permissions2.OverlayPermissionLauncher
import root.config.SettingsNavigator

class SystemSettingsUseCases constructor(
    private val mainApplication: MainApplication,
    private val activity: AppCompatActivity,
    private val launchOverlayPermissionSetting: OverlayPermissionLauncher,
) : SettingsNavigator {
    override suspend fun handleGpsStateCheckFailure(gpsStateCheckFailure: Exception?) {
        // With no exception to resolve, the user is sent straight to the location source settings
        // screen.
        if (gpsStateCheckFailure == null) {
            launchSettingsAction(action = Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            return
        }
        // Exceptions that are not resolvable fall through with no action.
        when (gpsStateCheckFailure) {
            is ResolvableApiException -> {
                // Rebuild the status from the exception to show the location resolution dialog.
                val exception: ResolvableApiException = gpsStateCheckFailure
                // The outcome is delivered to the activity's onActivityResult with request code
                // 123.
                Status(
                    exception.getStatusCode(), exception.message, exception.resolution
                ).startResolutionForResult(activity, 123)
            }
        }
    }

    override suspend fun openAirplaneModeSettings() {
        launchSettingsAction(action = Settings.ACTION_AIRPLANE_MODE_SETTINGS)
    }

    override suspend fun openDateSettings() {
        launchSettingsAction(action = Settings.ACTION_DATE_SETTINGS)
    }

    override suspend fun openGeneralSettings() {
        launchSettingsAction(action = Settings.ACTION_SETTINGS)
    }

    override suspend fun openNotificationSettings() {
        // Channel settings exist only from API 26; on older releases this call does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent()
                    .apply {
                        action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                        // NEW_TASK is needed because the intent is started from the application
                        // context rather than from an activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        putExtra(Settings.EXTRA_APP_PACKAGE, mainApplication.packageName)
                        putExtra(Settings.EXTRA_CHANNEL_ID, PARTNER_LOCATION_NOTIFICATION_CHANNEL)
                    }
                    .also { intent ->
                        ActivityLogger.startActivityLogged(
                            mainApplication,
                            intent,
                            "SystemSettingsUseCasesOnAndroid"
                        )
                    }
        }
    }

    override suspend fun openOverlaySettings() {
        launchOverlayPermissionSetting.invoke()
    }

    /**
     * Shared path for the plain settings screens: only the action is set, with no extras, and the
     * launch is logged under the same tag as the notification settings launch.
     */
    private fun launchSettingsAction(action: String) {
        Intent()
                .apply {
                    this.action = action
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                .also { intent ->
                    ActivityLogger.startActivityLogged(
                        mainApplication,
                        intent,
                        "SystemSettingsUseCasesOnAndroid"
                    )
                }
    }

    companion object {
        private const val PARTNER_LOCATION_NOTIFICATION_CHANNEL = "com.zenrevan.android.driverappPartner Locations"
    }
}
