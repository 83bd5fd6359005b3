/*
 * Suspending SMS code lookup that yields an error or the code, plus deregistration.
 */
package app.sms

import app.either.Either2

interface SmsProvider {
    suspend fun getSms(smsValidation: SmsValidation): Either2<SmsError, String>

    fun deregister()
}
