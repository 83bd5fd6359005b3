/*
 * Answers whether an AppPermission is currently granted to the application. The mapper turns the
 * permission into a platform permission string, and ContextCompat checks that string against the
 * application context.
 */
package payments.sdk.factories

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission2.AppPermission
import app.permission2.PermissionMapper

class ApplicationPermissionChecker(
  private val application: Application,
  private val permissionsStringMapper: PermissionMapper
) : PermissionChecker {
  private fun isPermissionGranted(permissionStr: String): Boolean {
    // Only PERMISSION_GRANTED counts; any other result yields false.
    return ContextCompat.checkSelfPermission(
        application,
        permissionStr
    ) == PackageManager.PERMISSION_GRANTED
  }

  override fun checkPermissionStatus(permission: AppPermission): Boolean {
    val permissionStr = permissionsStringMapper.map(permission)
    return isPermissionGranted(permissionStr)
  }
}
