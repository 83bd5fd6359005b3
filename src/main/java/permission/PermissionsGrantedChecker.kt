/*
 * Returns true only for a non-empty result array in which every permission is granted.
 */
package permission

import android.content.pm.PackageManager

class PermissionsGrantedChecker {
  operator fun invoke(grantResults: IntArray): Boolean {
    return if (grantResults.isNotEmpty()) {
      grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    } else false
  }
}
