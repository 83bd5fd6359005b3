/*
 * Requests the phone state permission through a ResolvingPermissionChecker and returns its Boolean
 * outcome. Each invoke builds a one-item request list. Its rationale and settings dialogs share
 * the same title and the phone state message, both taken from the lazily loaded permission
 * strings.
 */
package permissions

import app.localization2.LocalizationRepository
import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker
import `in`.porter.driverapp.shared.base.ui.PermissionStrings

class PhoneStatePermissionRequester(
  private val resolvingPermissionChecker: ResolvingPermissionChecker,
  stringsRepo: LocalizationRepository,
) {
  /**
   * Loaded from the "permission" screen strings on first access, which happens during the first
   * invoke.
   */
  val strings: PermissionStrings by lazy {
    stringsRepo.getScreenStrings<PermissionStrings>("permission")
  }

  private fun createRationaleDialog(message: String): PermissionDialogParams {
    val rationalDialogParams = PermissionDialogParams(
      allowCancel = false,
      title = strings.requestPermissionTitle,
      message = message,
    )
    return rationalDialogParams
  }

  private fun createPermissionRequest(
    permission: AppPermission,
    rationaleMessage: String,
  ): PermissionRequest2 {
    // Rationale and settings get two separate but equal dialog objects, and the rationale is never
    // forced.
    val bubbles = PermissionRequest2(
      permission = permission,
      forceShowRationale = false,
      rationaleParams = createRationaleDialog(rationaleMessage),
      settingsParams = createRationaleDialog(rationaleMessage),
    )
    return bubbles
  }

  private fun phoneStatePermissionRequest(): PermissionRequest2 =
    createPermissionRequest(AppPermission.PhoneState, strings.phoneStatePermissionMessage)

  /**
   * The request list is rebuilt on every call and handed to the checker as a whole.
   */
  suspend operator fun invoke(): Boolean {
    val requests = listOf(
      phoneStatePermissionRequest(),
    )

    return resolvingPermissionChecker.requestPermissions(requests)
  }
}
