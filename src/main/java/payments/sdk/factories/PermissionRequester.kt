/*
 * Extends PermissionChecker with suspending operations that request permissions, send the user to
 * settings and show rationale dialogs, with Boolean results reporting the outcome.
 */
package payments.sdk.factories

import app.permission2.AppPermission
import app.permission2.PermissionDialogParams

interface PermissionRequester : PermissionChecker {
  suspend fun attemptSettingsChange(permissions: List<AppPermission>): Boolean

  suspend fun requestPermissions(
    permissions: List<AppPermission>,
    requestCode: Int?
  ): Boolean

  fun shouldShowPermissionRationale(permission: AppPermission): Boolean

  suspend fun showPermissionRationale(dialogParams: PermissionDialogParams)

  suspend fun showSettingsRedirectionRationale(dialogParams: PermissionDialogParams): Boolean
}
