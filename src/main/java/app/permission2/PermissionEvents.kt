/*
 * Exposes permission results as a flow of PermissionEvent values.
 */
package app.permission2

import kotlinx.coroutines.flow.Flow

interface PermissionEvents {
    val permissionEvents: Flow<PermissionEvent>
}
