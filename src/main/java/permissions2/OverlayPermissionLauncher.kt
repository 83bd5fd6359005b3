/*
 * Sends the user to system settings to grant the draw-over-other-apps permission for this app's
 * package. invoke first starts the standard overlay settings screen, waits half a second, and
 * then, for one manufacturer, also starts that vendor's permission editor activity. Both launches
 * go through ActivityLogger and catch any failure: they log an error and pass the throwable to
 * RecordingExceptionHandler, so a settings screen that cannot be started does not reach the caller
 * as an exception.
 */
package permissions2

import app.logging3.ActivityLogger
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.common.RecordingExceptionHandler
import kotlinx.coroutines.delay
import logging.LoggerHolder

class OverlayPermissionLauncher(
    private val application: MainApplication
) {
    companion object {
        /**
         * Pause between the two launches, 500 ms, turned into a Long by millisecondsLong in
         * invoke.
         */
        private val delayTime: TimeSpan = 500.milliseconds
    }

    // Opens the generic overlay settings, then the MIUI permission editor on Xiaomi devices after a short delay.
    suspend fun invoke() {
        openOverlayPermissionSettings()
        delay(delayTime.millisecondsLong)
        launchPermissionSettingsForMI()
    }

    private suspend fun launchPermissionSettingsForMI() {
        val manufacturer = Build.MANUFACTURER
        // Lowercasing makes the match ignore case, so the manufacturer name in any casing picks
        // the same branch; every other manufacturer returns without launching anything.
        when (manufacturer.lowercase()) {
            "xiaomi" -> {
                Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                    // Passes this app's package name so the editor opens on this app's
                    // permissions.
                    putExtra("extra_pkgname", application.packageName)
                }.let { intent ->
                    runCatching {
                        ActivityLogger.startActivityLogged(
                            application,
                            intent,
                            "LaunchOverlayPermissionSetting"
                        )
                    }.onFailure { throwable ->
                        LoggerHolder.logger.error(
                            message = { "overlay permission can't be resolved for mi" },
                            tag = "LaunchOverlayPermissionSetting"
                        )
                        // The failure is reported, not rethrown, so invoke still completes
                        // normally.
                        RecordingExceptionHandler.invoke(throwable)
                    }
                }
            }

            else -> return
        }
    }

    private suspend fun openOverlayPermissionSettings() {
        Intent().apply {
            action = "android.settings.action.MANAGE_OVERLAY_PERMISSION"
            // The package: URI narrows the overlay settings screen to this app instead of the full
            // list.
            data = Uri.parse("package:${application.packageName}")
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            runCatching {
                ActivityLogger.startActivityLogged(
                    application,
                    it,
                    "LaunchOverlayPermissionSetting"
                )
            }.onFailure { ex ->
                LoggerHolder.logger.error(
                    message = { "overlay permission can't be resolved" },
                    tag = "LaunchOverlayPermissionSetting"
                )
                RecordingExceptionHandler.invoke(ex)
            }
        }
    }
}
