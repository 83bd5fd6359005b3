/*
 * Asks for fine or coarse foreground location permission, chosen from a LocationAccuracy value.
 * The request goes through ResolvingPermissionChecker with optional rationale and settings dialog
 * parameters. When the request is mandatory, PermissionChecker verifies that the matching
 * permission is held, and the request repeats until it is. Every round writes a debug log entry
 * before it makes its request.
 */
package app.permissions.location

import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionChecker
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker
import logger.android.logger

/**
 * Requests either the FINE_LOCATION or COARSE_LOCATION permissions, depending on the
 * requested accuracy.
 */
class ForegroundLocationPermissionRequester(
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
    private val permissionChecker: PermissionChecker
) {
    private fun buildRequest(
        accuracy: LocationAccuracy,
        rationalDialogParams: PermissionDialogParams?,
        settingsDialogParams: PermissionDialogParams?,
        forceShowRationale: Boolean
    ): PermissionRequest2 {
        return PermissionRequest2(
            permission = toPermissionType(accuracy),
            forceShowRationale = forceShowRationale,
            rationaleParams = rationalDialogParams,
            settingsParams = settingsDialogParams
        )
    }

    /**
     * The when covers both enum values without an else branch, so adding a LocationAccuracy value
     * stops this from compiling until the new value is mapped.
     */
    private fun toPermissionType(accuracy: LocationAccuracy): AppPermission {
        return when (accuracy) {
            LocationAccuracy.FINE -> AppPermission.FineLocation
            LocationAccuracy.APPROX -> AppPermission.CoarseLocation
        }
    }

    /**
     * The request code defaults to null, and that null goes unchanged to
     * ResolvingPermissionChecker.
     */
    suspend operator fun invoke(
        accuracy: LocationAccuracy,
        rationalDialogParams: PermissionDialogParams?,
        settingsDialogParams: PermissionDialogParams?,
        forceShowRationale: Boolean,
        isMandatory: Boolean,
        requestCode: Int? = null
    ): Boolean {
        // The message is a lambda, so the text is only built if the logger evaluates it. The entry
        // appears on the first call and on every repeat.
        logger().debug(
            message = { "requestingForegroundPermissionAgain" },
            tag = "ForegroundLocationPermissionRequester"
        )
        val result = resolvingPermissionChecker.requestPermissions(
            requests = listOf(
                buildRequest(
                    accuracy = accuracy,
                    rationalDialogParams = rationalDialogParams,
                    settingsDialogParams = settingsDialogParams,
                    forceShowRationale = forceShowRationale
                )
            ),
            requestCode = requestCode
        )
        if (isMandatory) {
            // This repeats the mapping in toPermissionType, so the check reads the same permission
            // that was just requested; APPROX checks CoarseLocation.
            val permissionGranted = when (accuracy) {
                LocationAccuracy.FINE -> permissionChecker.isGranted(AppPermission.FineLocation)
                LocationAccuracy.APPROX -> permissionChecker.isGranted(AppPermission.CoarseLocation)
            }
            return if (permissionGranted) {
                result
            } else {
                // Unlike the background requester, this keeps the rationale parameters on each
                // repeat, so the rationale can be shown again on every round.
                invoke(
                    accuracy = accuracy,
                    rationalDialogParams = rationalDialogParams,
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
