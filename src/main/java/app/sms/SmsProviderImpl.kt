/*
 * Turns a stream of SMS results into one answer. If the stream cannot be obtained, the result is
 * Unavailable. Otherwise the first error in the stream, or the first message with an extractable
 * code, is returned. NotFound is returned when the stream ends with neither.
 */
package app.sms

import app.either.Either2
import app.either.Either2.Companion.left
import app.either.Either2.Companion.right
import `in`.porter.kmputils.commons.arrow.Either2 as ArrowEither
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import java.util.regex.Pattern
import sms.SmsStreamProvider

internal class SmsProviderImpl(
    private val smsStreamProvider: SmsStreamProvider,
) : SmsProvider {
    override suspend fun getSms(smsValidation: SmsValidation): Either2<SmsError, String> = when (val smsStream = smsStreamProvider.getSmsStream()) {
        is ArrowEither.Failure -> left(SmsError.Unavailable)
        is ArrowEither.Success -> parseSmsStream(smsStream.value, smsValidation)
    }

    override fun deregister() { smsStreamProvider.deregister() }

    // First stream result that is an error or a matching SMS code; NotFound when the stream ends without one.
    private suspend fun parseSmsStream(smsStream: Flow<Either2<SmsError, String>>, smsValidation: SmsValidation): Either2<SmsError, String> =
        smsStream.mapNotNull { extractFromResult(it, smsValidation) }.firstOrNull() ?: left(SmsError.NotFound)

    /**
     * A Left passes through unchanged, so an error ends the search. A Right with no extractable
     * code becomes null, and mapNotNull skips it.
     */
    private fun extractFromResult(smsResult: Either2<SmsError, String>, smsValidation: SmsValidation): Either2<SmsError, String>? = when (smsResult) {
        is Either2.Left -> smsResult
        is Either2.Right -> extractCode(smsResult.b, smsValidation)?.let { right(it) }
    }

    /**
     * Every keyword must appear, ignoring case, so an empty list accepts any message.
     */
    private fun containsKeyword(sms: String, validation: SmsValidation): Boolean = validation.keywords.all { sms.contains(it, true) }

    private fun extractCode(sms: String, validation: SmsValidation): String? = if (containsKeyword(sms, validation)) {
        // The code is capture group 1 of the first match: regex "code (\d+)" on "Your code 4821"
        // yields "4821".
        with(Pattern.compile(validation.regex).matcher(sms)) {
            when {
                find() -> group(1)
                else -> null
            }
        }
    } else {
        null
    }
}
