/*
 * Asks for the background location permission through ResolvingPermissionChecker. The request
 * passes along any rationale and settings dialog parameters. When the request is mandatory, the
 * requester then checks the permission with PermissionChecker and asks again until it is granted.
 * Each round sends a request list with exactly one PermissionRequest for
 * AppPermission.BackgroundLocationPermission.
 */
package app.permissions.location

import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionChecker
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker

/**
 * Requests the BACKGROUND_LOCATION permission.
 */
class BackgroundLocationPermissionRequester(
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
    private val permissionChecker: PermissionChecker
) {
    private fun buildRequest(
        rationalDialogParams: PermissionDialogParams?,
        settingsDialogParams: PermissionDialogParams?,
        forceShowRationale: Boolean
    ): PermissionRequest2 {
        return PermissionRequest2(
            permission = AppPermission.BackgroundLocationPermission,
            forceShowRationale = forceShowRationale,
            rationaleParams = rationalDialogParams,
            settingsParams = settingsDialogParams
        )
    }

    /**
     * Returns the result of the last request round. For example, if the first round is denied and
     * the second is granted, the caller receives the second round's result.
     */
    suspend operator fun invoke(
        rationalDialogParams: PermissionDialogParams?,
        settingsDialogParams: PermissionDialogParams?,
        forceShowRationale: Boolean,
        isMandatory: Boolean,
        requestCode: Int?
    ): Boolean {
        val result = resolvingPermissionChecker.requestPermissions(
            requests = listOf(
                buildRequest(
                    rationalDialogParams = rationalDialogParams,
                    settingsDialogParams = settingsDialogParams,
                    forceShowRationale = forceShowRationale
                )
            ),
            requestCode = requestCode,
        )

        // The decision rests on PermissionChecker.isGranted, not on the request result, so the
        // permission's actual state decides whether another round runs.
        if (isMandatory) {
            return if (permissionChecker.isGranted(AppPermission.BackgroundLocationPermission)) {
                result
            } else {
                // Later rounds pass null rationale parameters, so only the first round shows the
                // rationale dialog. The settings parameters, the rationale flag and the request
                // code stay the same.
                invoke(
                    rationalDialogParams = null,
                    settingsDialogParams = settingsDialogParams,
                    forceShowRationale = forceShowRationale,
                    isMandatory = isMandatory,
                    requestCode = requestCode
                )
            }
        } else {
            return result
        }
    }
}
