package app.permissions.location

import app.permission2.PermissionDialogParams

/**
 * Contains parameters for displaying dialogs related to background location permissions.
 *
 * @property rationalDialogParams Optional parameters for the rationale dialog.
 * @property settingsDialogParams Optional parameters for the dialog guiding the user to application
 *                                   settings.
 */
data class BackgroundLocationDialogParams(
    val rationalDialogParams: PermissionDialogParams?,
    val settingsDialogParams: PermissionDialogParams?
)
