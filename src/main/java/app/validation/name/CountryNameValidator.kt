/*
 * Validates a name by a country-specific pattern: null or blank input fails; India allows only
 * ASCII letters and whitespace, while other countries also allow apostrophes, hyphens, listed
 * accented letters and two Unicode ranges.
 */
package app.validation.name

import country.CountryRepo
import app.country3.Country2 as Country

class CountryNameValidator(private val countryRepo: CountryRepo) {
    fun invoke(name: String?): Boolean {

        return name != null && name.isNotBlank() && when (countryRepo.country) {
            Country.India -> {
                val nameRegex = "^[A-Za-z\\s]+\$".toRegex()
                nameRegex.matches(name)
            }
            else -> {
                val nameRegex =
                    "^[A-Za-zçÇğĞıİöÖşŞüÜ\\u0980-\\u09E5\\u09F0-\\u09FF\\s'-]+$".toRegex()
                nameRegex.matches(name)
            }
        }
    }
}
