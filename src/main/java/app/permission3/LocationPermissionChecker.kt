/*
 * Reports whether the app holds location permissions by checking each one against the given
 * context through ContextCompat.
 */
package app.permission3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class LocationPermissionChecker(private val context: Context) {

    /**
     * Either fine or coarse location counts as granted.
     */
    fun isLocationPermissionGranted(): Boolean =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun isBackgroundLocationPermissionGranted(): Boolean {
        // Before Android Q, background location has no separate permission, so the foreground
        // check alone decides.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isLocationPermissionGranted() && hasPermission(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            isLocationPermissionGranted()
        }
    }
    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
