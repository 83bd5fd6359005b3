/*
 * Models the outcome of one permission request as one of two cases, Granted or Denied. Each case
 * carries the request code and the permission names.
 */
package di.factory

sealed class PermissionResult(
    private val requestCode: Int,
    private val permissions: List<String>
) {
    data class Granted(
        private val requestCode: Int,
        private val permissions: List<String>
    ) : PermissionResult(requestCode, permissions)

    data class Denied(
        private val requestCode: Int,
        private val permissions: List<String>
    ) : PermissionResult(requestCode, permissions)
}
