/*
 * Connects the country picker screen to the view model and the sheet. Query edits go to the view
 * model together with the picker type. Choosing a country reports it and then closes the sheet. A
 * dismiss request only closes the sheet.
 */
package address.ui

import address.viewmodel.CountryPickerViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.garvatro.address.model.CountryPickerType
import com.garvatro.components.interfaces.model.contact.Country

internal class CountryPickerSheetContent(
    private val viewModel: CountryPickerViewModel,
    private val country: Country?,
    private val onCountrySelected: (Country) -> Unit,
    private val type: CountryPickerType,
    private val filteredCountriesState: State<List<Country>>
) {

    @Composable
    fun renderSheet(dismissBottomSheet: () -> Unit) {
        // Reading value here subscribes this composable, so each new filtered list recomposes the
        // screen.
        val filteredCountries = filteredCountriesState.value
        val state = viewModel.state

        CountryPickerScreen(
            selectedCountry = country,
            filteredCountries = filteredCountries,
            onQueryChanged = { text -> onQueryChanged(viewModel, type, text) },
            onCountrySelected = { selectedCountry ->
                selectCountry(onCountrySelected, dismissBottomSheet, selectedCountry)
            },
            onDismiss = { dismissSheet(dismissBottomSheet) },
            type = type,
            state = state
        )
    }

    companion object {
        private fun onQueryChanged(
            viewModel: CountryPickerViewModel,
            type: CountryPickerType,
            text: String
        ) {
            // The picker type goes with every query, so the view model knows which picker the text
            // came from.
            viewModel.onQueryChanged(text, type)
        }

        private fun selectCountry(
            onCountrySelected: (Country) -> Unit,
            dismissBottomSheet: () -> Unit,
            country: Country
        ) {
            // The selection is reported before the sheet is closed.
            onCountrySelected(country)
            dismissBottomSheet()
        }

        private fun dismissSheet(dismissBottomSheet: () -> Unit) {
            dismissBottomSheet()
        }
    }
}
