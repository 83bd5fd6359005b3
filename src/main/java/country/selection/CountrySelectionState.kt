package country.selection

import app.country.Country

/**
 * Screen state holding the countries offered for selection.
 */
data class CountrySelectionState(
    val countries: List<Country>
)
