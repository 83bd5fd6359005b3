package app.countryselection2

/**
 * The screen's title and one item per country offered, in the order of the state's list.
 */
data class CountrySelectionViewState(
    val title: String,
    val countriesVM: List<CountryItem>
)
