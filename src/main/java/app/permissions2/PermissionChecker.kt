/*
 * Contract for checking whether one permission, or a whole list, is granted.
 */
package app.permissions2

import app.permission2.AppPermission

interface PermissionChecker {
  fun isGranted(permission: AppPermission): Boolean
  fun isGranted(permissions: List<AppPermission>): Boolean
}
