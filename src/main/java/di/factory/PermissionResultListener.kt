/*
 * Receives each PermissionResult, once per PermissionRequestCallback invocation.
 */
package di.factory

interface PermissionResultListener {
    operator fun invoke(permissionResult: PermissionResult)
}
