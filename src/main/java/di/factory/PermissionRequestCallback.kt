/*
 * Turns a raw permission-request callback into a PermissionResult and forwards it to the listener.
 * The result is Granted when the checker accepts grantResults, and Denied otherwise.
 */
package di.factory

import permission.PermissionsGrantedChecker

class PermissionRequestCallback(
    setPermissionResult: PermissionResultListener,
    checkPermissionsGranted: PermissionsGrantedChecker
) {

    private val resultListener: PermissionResultListener = setPermissionResult
    private val permissionsChecker: PermissionsGrantedChecker = checkPermissionsGranted

    operator fun invoke(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the checker's verdict on grantResults picks the subtype. The requestCode and
        // permissions are copied into the result in both cases.
        val permissionResult = if (permissionsChecker(grantResults)) {
            PermissionResult.Granted(requestCode, permissions.toList())
        } else {
            PermissionResult.Denied(requestCode, permissions.toList())
        }
        resultListener.invoke(permissionResult)
    }
}
