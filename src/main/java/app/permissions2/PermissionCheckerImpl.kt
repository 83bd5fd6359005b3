/*
 * Delegates single checks to the SDK checker; a list counts as granted only if every entry is, so
 * an empty list yields true.
 */
package app.permissions2

import app.permission2.AppPermission

class PermissionCheckerImpl(
  private val permissionsContext: payments.sdk.factories.PermissionChecker,
) : PermissionChecker {

  override fun isGranted(permission: AppPermission): Boolean = permissionsContext.checkPermissionStatus(permission)

  override fun isGranted(
    permissions: List<AppPermission>,
  ): Boolean = permissions.all { isGranted(it) }

}
