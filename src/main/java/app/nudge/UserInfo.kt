/*
 * Pairs a user id with that user's attribute source.
 */
package app.nudge

data class UserInfo(
    val userId: String,
    val attrs: IxtelinAttributeSource
)
