package country.selection

import registration.viewmodel.Country

/**
 * Screen state holding the countries offered for selection.
 */
data class CountrySelectionState(
    val countries: List<Country>
)
