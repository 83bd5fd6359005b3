/*
 * Carries one text value, sdkErrorMsg, in an immutable data class.
 */
package app.sendbird2

data class SendbirdStrings(
    val sdkErrorMsg: String,
)
