/*
 * Asks for location permission with a flow chosen by SDK level through
 * getPermissionHandlingVariation. At level 29 and below, one requester call decides the result.
 * Above 29, the foreground requester runs first, and the background requester follows only if
 * foreground was granted. Each call builds fresh requesters from the same two checkers and takes
 * dialog settings and flags from LocationPermissionParams.
 */
package app.permissions.location

import app.permissions2.PermissionChecker
import app.permissions2.ResolvingPermissionChecker

class GenericLocationPermissionRequesterImpl(
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
    private val permissionChecker: PermissionChecker,
) : LocationPermissionRequester {

    /**
     * Returns whether the flow ended granted. For example, sdkVersion 30 maps to POST_Q, so fine
     * foreground access is requested first; if that is granted, the background request's answer
     * becomes the result.
     */
    private suspend fun handleRequestingBackgroundLocationPermission(params: LocationPermissionParams): Boolean {
        // Before and on Q a single request settles the result; only after Q does background follow foreground.
        val hasForeground = when (params.sdkVersion.getPermissionHandlingVariation()) {
            PermissionHandlingVariation.PRE_Q -> return ForegroundLocationPermissionRequester(
                resolvingPermissionChecker,
                permissionChecker,
            ).invoke(
                accuracy = LocationAccuracy.FINE,
                rationalDialogParams = params.foregroundLocationDialogParams.rationalDialogParams,
                settingsDialogParams = params.foregroundLocationDialogParams.settingsDialogParams,
                forceShowRationale = params.permission.forceForegroundRationale,
                isMandatory = params.permission.foregroundMandatory,
                requestCode = 12323,
            )

            PermissionHandlingVariation.Q -> return BackgroundLocationPermissionRequester(
                resolvingPermissionChecker,
                permissionChecker,
            ).invoke(
                rationalDialogParams = params.backgroundLocationDialogParams.rationalDialogParams,
                settingsDialogParams = params.backgroundLocationDialogParams.settingsDialogParams,
                forceShowRationale = params.permission.forceBackgroundRationale,
                isMandatory = params.permission.backgroundMandatory,
                requestCode = 12323,
            )

            // Only this branch falls through to the code below. It passes no requestCode, so the
            // foreground requester's default applies.
            PermissionHandlingVariation.POST_Q -> ForegroundLocationPermissionRequester(
                resolvingPermissionChecker,
                permissionChecker,
            ).invoke(
                accuracy = LocationAccuracy.FINE,
                rationalDialogParams = params.foregroundLocationDialogParams.rationalDialogParams,
                settingsDialogParams = params.foregroundLocationDialogParams.settingsDialogParams,
                forceShowRationale = params.permission.forceForegroundRationale,
                isMandatory = params.permission.foregroundMandatory,
            )
        }
        // Background is requested only after foreground was granted.
        return if (hasForeground) BackgroundLocationPermissionRequester(
            resolvingPermissionChecker,
            permissionChecker,
        ).invoke(
            rationalDialogParams = params.backgroundLocationDialogParams.rationalDialogParams,
            settingsDialogParams = params.backgroundLocationDialogParams.settingsDialogParams,
            forceShowRationale = params.permission.forceBackgroundRationale,
            isMandatory = params.permission.backgroundMandatory,
            requestCode = 12323,
        ) else when (params.permission.backgroundMandatory) {
            // If foreground was denied and background is mandatory, the whole flow restarts
            // through invoke with the same params.
            true -> invoke(params)
            // If background is optional, this returns false, since hasForeground is always false
            // on this path.
            false -> hasForeground
        }
    }

    private suspend fun requestLocationPermission(params: LocationPermissionParams): Boolean {
        // This when needs no else branch because FinePermission is the only subclass of the sealed
        // LocationPermission; adding a subclass requires a branch here.
        return when (params.permission) {
            is LocationPermission.FinePermission -> {
                handleRequestingBackgroundLocationPermission(params)
            }
        }
    }

    override suspend operator fun invoke(locationPermissionParams: LocationPermissionParams): Boolean {
        return requestLocationPermission(locationPermissionParams)
    }
}
