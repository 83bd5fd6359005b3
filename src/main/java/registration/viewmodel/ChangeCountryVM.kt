/*
 * Data for the country row: the Country used as its icon, the name text and the change label.
 */
package registration.viewmodel

data class ChangeCountryVM(
    val icon: Country,
    val countryName: String,
    val change: String
)
