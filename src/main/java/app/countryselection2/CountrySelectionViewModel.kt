package app.countryselection2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * What the country selection interactor asks of its screen: draw the state and report the name of
 * each country tapped. CountrySelectionView implements it.
 */
interface CountrySelectionViewModel : Renderer<CountrySelectionViewState> {
    fun countryClicks(): Flow<String>
}
