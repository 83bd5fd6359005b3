/*
 * Strips spaces and hyphens from a mobile number, prefixes the country's telephone code if absent,
 * and checks the result against the country's pattern.
 */
package `in`.porter.kmputils.commons.usecases.validations.mobile

import app.country3.Country2 as Country
import either.Either
import app.either.left
import app.either.right
import validation.ValidationError

open class ValidateMobileOnCountryForAndroid : ValidateMobileOnCountryAbs() {
    override fun validateOnCountry(country: Country, mobile: String): Either<ValidationError, String> {
        val telephoneCode = country.countryCode.telephoneCode
        val numberWithoutSpecialChars = mobile.replace("[\\s-]".toRegex(), "")
        val numberWithCountryCodeIfMissing =
            if (numberWithoutSpecialChars.startsWith(telephoneCode)) numberWithoutSpecialChars else "$telephoneCode$numberWithoutSpecialChars"
        val isValid = country.countryCode.numberRegex.matches(numberWithCountryCodeIfMissing)
        return if (isValid) {
            // The cleaned number is returned without any added code: with code "91", "98765-43210"
            // is checked as "919876543210" but returned as "9876543210".
            numberWithoutSpecialChars.right()
        } else {
            ValidationError.InvalidMobile.left()
        }
    }
}
