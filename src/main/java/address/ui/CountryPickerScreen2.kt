/*
 * Renders the country picker through CountryPickerLayout.renderPicker, passing the callbacks
 * straight through and supplying how each country is labelled and drawn.
 */
package address.ui

import com.garvatro.address.model.CountryPickerType
import com.garvatro.address.model.CountryPickerViewState
import com.garvatro.components.interfaces.model.contact.Country

import androidx.compose.runtime.Composable

@Composable
internal fun CountryPickerScreen(
    country: Country?,
    filteredCountries: List<Country>,
    onQueryChanged: (String) -> Unit,
    onCountrySelected: (Country) -> Unit,
    onDismiss: () -> Unit,
    type: CountryPickerType,
    state: CountryPickerViewState,
) {
    // Each label is the dialing code followed directly by the display name, with no separator;
    // each row is a CountryPickerItem carrying the picker type and view state.
    CountryPickerLayout.renderPicker(
        country = country,
        filteredCountries = filteredCountries,
        onQueryChanged = onQueryChanged,
        onDismiss = onDismiss,
        labelFor = { "${it.dialingCode}${it.displayName()}" },
        state = state,
        content = { CountryPickerItem(it, type, onCountrySelected, state) },
    )
}
