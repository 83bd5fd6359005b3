/*
 * Pairs optional rationale and settings dialog parameters; either may be null.
 */
package app.permission2

data class PermissionDialogParamsWrapper(
    val rationaleParams: PermissionDialogParams?,
    val settingsParams: PermissionDialogParams?
)
