/*
 * Checks an OTP string, returning it on the right when valid, else a bare Exception on the left.
 */
package otp.remoteconfig

import app.either.Either2
import app.either.left
import app.either.right
import app.throttle.isDigitsOnly

class OtpValidator {

    operator fun invoke(otp: String?): Either2<Exception, String> {
        return when {
            // Needs non-blank, isDigitsOnly and exactly 6 characters: "123456" passes; null,
            // "12345" or "12a456" fail.
            otp.isNullOrBlank().not()
                    && otp?.isDigitsOnly == true
                    && otp.length == 6 -> otp.right()

            else -> Exception().left()
        }
    }
}
