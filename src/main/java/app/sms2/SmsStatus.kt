package app.sms2

/**
 * Outcome of an SMS retrieval broadcast; SmsReceiver reports Unknown as a cancellation.
 */
enum class SmsStatus {
    Success,
    Timeout,
    Unknown
}
