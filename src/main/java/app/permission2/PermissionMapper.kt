/*
 * Translates each AppPermission into its android.Manifest permission string. Most values map
 * directly, but three depend on the device's API level: background location and activity
 * recognition need API 29 or higher, and notifications need API 33 or higher. On older devices map
 * throws IllegalStateException through error(), so callers must check the version or catch the
 * exception before mapping those three values.
 */
package app.permission2

import android.Manifest
import android.os.Build

class PermissionMapper {
    /**
     * POST_NOTIFICATIONS exists only from API 33 (TIRAMISU); below that this throws
     * IllegalStateException instead of returning a string.
     */
    private fun notificationPermission(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.POST_NOTIFICATIONS
        } else {
            error("Notification Permission should be used for android 13 and above, when target SDK version>=33")
        }
    }
    fun map(permission: AppPermission): String {
        return when (permission) {
            AppPermission.FineLocation -> Manifest.permission.ACCESS_FINE_LOCATION
            AppPermission.CoarseLocation -> Manifest.permission.ACCESS_COARSE_LOCATION
            AppPermission.Call -> Manifest.permission.CALL_PHONE
            AppPermission.ExternalStorage -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            AppPermission.PhoneState -> Manifest.permission.READ_PHONE_STATE
            AppPermission.NetworkState -> Manifest.permission.ACCESS_NETWORK_STATE
            AppPermission.ReceiveSms -> Manifest.permission.RECEIVE_SMS
            AppPermission.ReadContacts -> Manifest.permission.READ_CONTACTS
            AppPermission.BackgroundLocationPermission -> {
                // For example, on API 28 this branch throws, while on API 29 it returns
                // ACCESS_BACKGROUND_LOCATION; ACTIVITY_RECOGNITION below uses the same check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                } else {
                    error("BackgroundLocationPermission should be used for android 10 and above, api version >= 29")
                }
            }
            AppPermission.RecordAudio -> Manifest.permission.RECORD_AUDIO
            AppPermission.Camera -> Manifest.permission.CAMERA
            AppPermission.Notifications -> notificationPermission()
            AppPermission.SystemAlertWindow -> Manifest.permission.SYSTEM_ALERT_WINDOW
            AppPermission.ActivityRecognition -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Manifest.permission.ACTIVITY_RECOGNITION
                } else {
                    error("ACTIVITY_RECOGNITION Permission should be used for android 10 and above, api version >= 29")
                }
            }
        }
    }
}
