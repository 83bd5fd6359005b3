/*
 * Possible failures when reading an SMS code; only the invalid-SMS case carries an exception.
 */
package app.sms

sealed class SmsError {
    object Unavailable : SmsError()
    object NotFound : SmsError()
    object Timeout : SmsError()
    object Cancelled : SmsError()

    data class InvalidSMS(val ex: Throwable) : SmsError()
}
