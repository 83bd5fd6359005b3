/*
 * Bundles one location request's inputs: permission, SDK level and dialog settings.
 */
package app.permissions.location

data class LocationPermissionParams(
    val permission: LocationPermission,
    val sdkVersion: Int,
    val foregroundLocationDialogParams: FineLocationDialogParams,
    val backgroundLocationDialogParams: BackgroundLocationDialogParams,
)
