/*
 * Requests fine or background location permission, and keeps asking until the permission is
 * granted. Each attempt shows a non-cancellable rationale and settings dialog, built from
 * localized permission strings. The resolving checker's answer is then confirmed with the plain
 * permission checker. A refusal or a failed confirmation calls invoke again, recursively.
 * shouldAskForBackgroundLocation decides both the permission requested and the dialog message.
 */
package usecases.location

import app.localization2.LocalizationRepository
import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionChecker
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker
import `in`.porter.driverapp.shared.base.ui.PermissionStrings
import logger.android.LoggerProvider

class RequestFineLocationPermissionMandatory(
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
    private val permissionChecker: PermissionChecker,
    private val shouldAskForBackgroundLocation: Boolean,
    stringsRepo: LocalizationRepository,
) {

  /**
   * Loaded lazily when a dialog is first built, so the repository is queried only once a request
   * is made.
   */
  val strings: PermissionStrings by lazy {
    stringsRepo.getScreenStrings("permission")
  }

  suspend operator fun invoke(): Boolean {
    logger.debug(message = { invokeMessage() }, tag = "RequestFineLocationPermissionMandatory")
    val permissionRequest = buildPermissionItem()

    val result = resolvingPermissionChecker.requestPermissions(listOf(permissionRequest))
    logger.debug(
        message = { resultFromResolvingChecker(result) },
        tag = "RequestFineLocationPermissionMandatory")
    if (!result) {
      askAgain()
    } else {
      // Even after the resolver reports success, the permission is checked again directly, and a
      // negative result starts another round.
      val finalResult = permissionChecker.isGranted(permissionType())
      logger.debug(
          message = { resultFromPermissionChecker(finalResult) },
          tag = "RequestFineLocationPermissionMandatory")
      if (!finalResult) {
        askAgain()
      }
    }
    return result
  }

  private suspend fun askAgain() {
    logger.debug(message = { askingAgainMessage() }, tag = "RequestFineLocationPermissionMandatory")
    // Re-enters invoke, so each denial adds one more nested suspend call until the permission is
    // granted.
    invoke()
  }

  private fun buildPermissionItem(): PermissionRequest2 =
      PermissionRequest2(
          permission = permissionType(),
          forceShowRationale = true,
          rationaleParams = buildPermissionRequest(),
          settingsParams = buildPermissionRequest())

  /**
   * buildPermissionItem uses this for both the rationale and the settings dialog, with allowCancel
   * set to false. The message switches to the background text when background location is
   * requested.
   */
  private fun buildPermissionRequest(): PermissionDialogParams =
      PermissionDialogParams(
          allowCancel = false,
          title = strings.requestPermissionTitle,
          message =
              if (shouldAskForBackgroundLocation) strings.backgroundLocationPermissionMessage
              else strings.locationPermissionMessage)

  private fun permissionType(): AppPermission =
      if (shouldAskForBackgroundLocation) {
        AppPermission.BackgroundLocationPermission
      } else {
        AppPermission.FineLocation
      }

  private fun resultFromPermissionChecker(result: Boolean) = "Result got from PermissionChecker = $result"

  private fun resultFromResolvingChecker(result: Boolean) = "Result got from ResolvingPermissionChecker = $result"

  private fun invokeMessage() = "invoke() called"

  private fun askingAgainMessage() = "Asking Permission again"

  companion object : LoggerProvider
}
