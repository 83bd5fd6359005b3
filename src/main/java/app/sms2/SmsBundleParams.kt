package app.sms2

/**
 * Holds the intent action and extra keys that SmsReceiver reads, plus a mapper from the raw status
 * extra to SmsStatus.
 */
data class SmsBundleParams(
    val retrievedAction: String,
    val statusField: String,
    val messageField: String,
    val statusMapper: (Any?) -> SmsStatus
)
