/*
 * Validates a nullable OTP: null yields MissingOtpError, an empty or whitespace-only value yields
 * BlankOtpError, and anything else is returned unchanged on the right.
 */
package auth.otp

import app.either.Either2
import app.either.left
import app.either.right

class OtpValidator {
    operator fun invoke(otp: String?): Either2<OtpError, String> {
        return when {
            otp == null -> Either2.left(OtpError.MissingOtpError)
            otp.isBlank() -> Either2.left(OtpError.BlankOtpError)
            else -> Either2.right(otp)
        }
    }
}
