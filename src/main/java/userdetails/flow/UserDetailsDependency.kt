/*
 * Pairs the user-details listener with the params the builder hands on.
 */
package userdetails.flow

data class UserDetailsDependency(
    val listener: UserDetailsListener,
    val params: UserDetailsParams
)
