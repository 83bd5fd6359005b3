/*
 * Contract for a synchronous granted-or-not check of one AppPermission.
 */
package payments.sdk.factories

import app.permission2.AppPermission

interface PermissionChecker {
  fun checkPermissionStatus(permission: AppPermission): Boolean
}
