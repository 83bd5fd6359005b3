/*
 * Turns a nullable phone string into a normalized number or a PhoneError.
 */
package app.phone2

import app.either.Either2

interface PhoneNormalizer {
    operator fun invoke(mobile: String?): Either2<PhoneError, String>
}
