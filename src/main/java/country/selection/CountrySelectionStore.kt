/*
 * State store for country selection whose initial state is a fixed four-country list, using the
 * state dispatcher passed to it.
 */
package country.selection

import app.country3.Country2 as Country
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class CountrySelectionStore(stateDispatcher: CoroutineDispatcher) : StateStore<CountrySelectionState>(stateDispatcher) {
    /**
     * Filled from the hard-coded list below, in the order India, UAE, Bangladesh, Turkiye.
     */
    override val initState: CountrySelectionState = CountrySelectionState(defaultCountries())

    private fun defaultCountries(): List<Country> {
        return listOf(
            Country.India,
            Country.UAE,
            Country.Bangladesh,
            Country.Turkiye
        )
    }
}
