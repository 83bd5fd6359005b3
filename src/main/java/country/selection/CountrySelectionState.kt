/*
 * UI state holding the list of countries that can be selected.
 */
package country.selection

import app.country3.Country2 as Country

data class CountrySelectionState(
    val countries: List<Country>
)
