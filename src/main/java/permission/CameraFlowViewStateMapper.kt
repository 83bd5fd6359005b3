package permission

import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionRequest

/**
 * Builds the camera permission request of the camera flow: the rationale dialog asks from the phone,
 * the settings dialog sends the driver to settings.
 */
class CameraFlowViewStateMapper {
    operator fun invoke(title: String, fromPhoneMessage: String, fromSettingsMessage: String): PermissionRequest =
        PermissionRequest(
            permission = AppPermission.Camera,
            rationaleParams = PermissionDialogParams(allowCancel = false, title = title, message = fromPhoneMessage),
            settingsParams = PermissionDialogParams(allowCancel = false, title = title, message = fromSettingsMessage),
        )
}
