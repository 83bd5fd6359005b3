/*
 * Returns the repo's country, or null when reading it throws.
 */
package app.util6

import app.country3.Country2 as Country
import country.CountryRepo

fun CountryRepo.getCountryIfInitialized(): Country? = kotlin.runCatching { this.country }.getOrNull()
