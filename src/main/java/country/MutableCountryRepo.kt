/*
 * Extends CountryRepo with a nullable lookup and a suspending Country2 update.
 */
package country

import app.country3.Country2

interface MutableCountryRepo : CountryRepo {

  fun maybeGetCountry(): Country2?

  suspend fun updateCountrySuspend(country: Country2)
}
