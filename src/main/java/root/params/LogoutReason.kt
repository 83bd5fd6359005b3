/*
 * Logout reason with an optional subject and a required message.
 */
package root.params

data class LogoutReason(
    val subject: String?,
    val message: String
)
