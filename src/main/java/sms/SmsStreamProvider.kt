/*
 * Contract for getting a stream of SMS outcomes wrapped in an Either, and for releasing it through
 * deregister.
 */
package sms

import `in`.porter.kmputils.commons.arrow.Either2 as Either
import app.either.Either2 as Outcome
import app.sms.SmsError
import kotlinx.coroutines.flow.Flow

interface SmsStreamProvider {
    suspend fun getSmsStream(): Either<Flow<Outcome<SmsError, String>>>
    fun deregister()
}
