package app.countryselection2

import registration.viewmodel.Country

/**
 * One country tile: icon picks the flag, name is shown and is what a tap reports.
 */
data class CountryItem(
    val icon: Country,
    val name: String
)
