/*
 * The three SDK-dependent location flows, chosen by getPermissionHandlingVariation.
 */
package app.permissions.location

enum class PermissionHandlingVariation {
    PRE_Q,
    Q,
    POST_Q,
}
