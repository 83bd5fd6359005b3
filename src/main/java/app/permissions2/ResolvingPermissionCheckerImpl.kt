/*
 * Requests each permission not yet granted in steps: an optional rationale, the system request,
 * and on denial either one retry after the rationale or a redirect to settings. requestPermissions
 * loops over askPermission, and canAskAgain picks the fallback. The retry runs through
 * requestPermission with the rationale params cleared, so a second denial can only reach the
 * settings path.
 */
package app.permissions2

import payments.sdk.factories.PermissionRequester

class ResolvingPermissionCheckerImpl(
  private val permissionChecker: PermissionChecker,
  private val permissionsUIContext: PermissionRequester
) : ResolvingPermissionChecker {
  // return true if the permission is granted
  private suspend fun askPermission(
    permission: PermissionRequest,
    request_code: Int?,
  ): Boolean {
    // First show the rationale if there is one.
    if (permission.rationaleParams != null
      && shouldShowRationale(permission)
    ) {
      permissionsUIContext.showPermissionRationale(permission.rationaleParams)
    }
    // The request code is used only on this first attempt; the retry through requestPermission
    // passes the default null.
    val granted = permissionsUIContext.requestPermissions(listOf(permission.permission), request_code)

    if (!granted) {
      // Without rationale params, canAskAgain is false, so a denial goes straight to the settings
      // path.
      return if (canAskAgain(permission)) {
        maybeAskPermissionAgain(permission)
      } else {
        maybeAttemptSettingsChange(permission)
      }
    }
    return true
  }

  private fun canAskAgain(permission: PermissionRequest): Boolean =
    permissionsUIContext.shouldShowPermissionRationale(permission.permission)
      && permission.rationaleParams != null

  private suspend fun maybeAskPermissionAgain(
    permission: PermissionRequest,
  ): Boolean {
    if (permission.rationaleParams == null) {
      return false
    }
    permissionsUIContext.showPermissionRationale(permission.rationaleParams)
    // Ask once again, but prevent any additional rationale UI in case of
    // failure.
    return requestPermission(
      permission.copy(rationaleParams = null)
    )
  }

  private suspend fun maybeAttemptSettingsChange(
    permission: PermissionRequest
  ): Boolean {
    if (permission.settingsParams == null) {
      return false
    }
    // The settings change is tried only when the redirection dialog returns true; otherwise the
    // permission counts as not granted.
    if (!permissionsUIContext.showSettingsRedirectionRationale(permission.settingsParams)) {
      return false
    }
    return permissionsUIContext.attemptSettingsChange(listOf(permission.permission))
  }

  private fun shouldShowRationale(
    permission: PermissionRequest
  ): Boolean =
    permission.forceShowRationale
      || permissionsUIContext.shouldShowPermissionRationale(permission.permission)

  override suspend fun requestPermissions(
    requests: List<PermissionRequest>,
    requestCode: Int?
  ): Boolean {
    val results: ArrayList<Boolean> = ArrayList(requests.size)
    // Requests are handled in order and a denial does not stop the loop, so later permissions are
    // still asked; an empty list returns true.
    for (permission in requests) {
      val isPermissionGranted = when (permissionChecker.isGranted(permission.permission)) {
        true -> true
        else -> askPermission(permission, requestCode)
      }
      results.add(isPermissionGranted)
    }
    return results.all { it }
  }
}
