/*
 * Reports whether the app may draw overlays, choosing the check by OS version.
 */
package app.permission3

import analytics5.isOSVersionBelowMarshmallow
import android.content.Context
import android.provider.Settings
import app.permission2.AppPermission
import app.permissions2.PermissionChecker
import javax.inject.Inject

class OverlayPermissionChecker @Inject constructor(
    private val context: Context,
    private val permissionChecker: PermissionChecker
) {

    operator fun invoke(): Boolean {
        // Older versions go through the PermissionChecker; otherwise Settings.canDrawOverlays,
        // available from API 23, answers directly.
        return if (isOSVersionBelowMarshmallow()) {
            permissionChecker.isGranted(AppPermission.SystemAlertWindow)
        } else {
            return Settings.canDrawOverlays(context)
        }
    }
}
