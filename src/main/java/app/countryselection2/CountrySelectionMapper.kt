package app.countryselection2

import app.country3.Country2
import app.mvi.StateMapper
import country.selection.CountrySelectionState
import countryselection.CountrySelectionParams
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionStrings
import registration.viewmodel.Country

/**
 * Maps the offered countries to tiles under the localized title. A tile carries the country's
 * name, which the interactor matches against the state's countries when one is tapped.
 */
class CountrySelectionMapper(
    private val strings: CountrySelectionStrings
) : StateMapper<CountrySelectionParams, CountrySelectionState, CountrySelectionViewState> {

    override fun map(params: CountrySelectionParams, state: CountrySelectionState): CountrySelectionViewState {
        return CountrySelectionViewState(
            title = strings.title,
            countriesVM = state.countries.map { CountryItem(icon = it.toIcon(), name = it.name) }
        )
    }

    private fun Country2.toIcon(): Country = when (this) {
        Country2.India -> Country.India
        Country2.UAE -> Country.UAE
        Country2.Bangladesh -> Country.Bangladesh
        Country2.Turkiye -> Country.Turkey
    }
}
