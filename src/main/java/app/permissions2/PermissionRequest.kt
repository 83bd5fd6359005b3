/*
 * Describes one permission to request; a null rationale or settings dialog is never shown, and
 * rationale is not forced by default.
 */
package app.permissions2

import app.permission2.AppPermission
import app.permission2.PermissionDialogParams

data class PermissionRequest(
  val permission: AppPermission,
  val forceShowRationale: Boolean = false,
  val rationaleParams: PermissionDialogParams? = null,
  val settingsParams: PermissionDialogParams? = null,
)
