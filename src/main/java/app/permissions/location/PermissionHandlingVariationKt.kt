/*
 * Maps SDK levels: 28 gives PRE_Q, 29 Q, 30 or more POST_Q.
 */
package app.permissions.location

fun Int.getPermissionHandlingVariation(): PermissionHandlingVariation {
    return when {
        this < 29 -> PermissionHandlingVariation.PRE_Q
        this == 29 -> PermissionHandlingVariation.Q
        else -> PermissionHandlingVariation.POST_Q
    }
}
