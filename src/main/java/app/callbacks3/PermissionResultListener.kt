/*
 * Callback contract that reports whether a requested permission was granted.
 */
package app.callbacks3

interface PermissionResultListener {
    fun onPermissionResult(isGranted: Boolean)
}
