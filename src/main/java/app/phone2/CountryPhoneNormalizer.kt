/*
 * Validates a raw phone string for the repository's current country. Null gives MissingError and
 * blank gives BlankError. Any other input is cleaned, prefixed with the country's dialling code
 * and matched in full against the country's regex. On success the cleaned number is returned
 * without the code; otherwise the result is InvalidError.
 */
package app.phone2

import app.country3.Country2
import app.either.Either2
import app.either.left
import app.either.right
import country.CountryRepo

class CountryPhoneNormalizer(
    private val countryRepo: CountryRepo,
) : PhoneNormalizer {

    override fun invoke(mobile: String?): Either2<PhoneError, String> =
        when {
            mobile == null -> PhoneError.MissingError.left()
            mobile.isBlank() -> PhoneError.BlankError.left()
            else -> normalizeForCountry(countryRepo.country, mobile)
        }

    private fun normalizeForCountry(country: Country2, mobile: String): Either2<PhoneError, String> {
        val countryEisCode = country.countryCode.telephoneCode
        val sanitizedMobile = sanitize(mobile, country.countryCode.telephoneCode)
        val mobileWithCode = "$countryEisCode$sanitizedMobile"
        // With code "44", the input "44 0123-456" cleans to "123456", and the regex must match
        // "44123456".
        return when {
            country.countryCode.numberRegex.matches(mobileWithCode) -> sanitizedMobile.right()
            else -> PhoneError.InvalidError.left()
        }
    }

    // Removes whitespace and dashes, then the dialling code and a leading zero.
    private fun sanitize(number: String, telephoneCode: String): String =
        number
            .replace(Regex("[\\s-]"), "")
            .removePrefix(telephoneCode)
            .removePrefix("0")
}
