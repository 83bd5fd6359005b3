/*
 * Result of one permission request, keyed by its request code.
 */
package app.permission2

data class PermissionEvent(
    val requestCode: Int,
    val granted: Boolean
)
