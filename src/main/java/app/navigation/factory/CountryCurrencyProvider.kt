/*
 * Reads the currency of the repository's current country each time it is invoked.
 */
package app.navigation.factory

import app.country3.Currency
import country.CountryRepo

class CountryCurrencyProvider(private val countryRepo: CountryRepo){
    operator fun invoke(): Currency {
        return countryRepo.country.currency
    }
}
