/*
 * Draws one selectable row of a country picker. The row is selected when its country equals the
 * one given to the constructor, and a tap passes its country to the selection callback. Emoji,
 * name, dialing code, RTL flag and radio button colors all come from the shared view state.
 */
package address.ui

import androidx.compose.runtime.Composable
import com.garvatro.address.model.CountryPickerType
import com.garvatro.address.model.CountryPickerViewState
import com.garvatro.components.interfaces.model.contact.Country

class CountryPickerItem(
    private val country: Country?,
    private val type: CountryPickerType,
    private val onCountrySelected: (Country) -> Unit,
    private val state: CountryPickerViewState
) {

    @Composable
    fun renderItem(country: Country) {
        // This uses Country's equals. If the constructor country is null, no row is selected.
        val selected = this.country == country
        // The row only learns whether this picker is a phone picker; it decides itself what that
        // changes.
        val isPhone = type == CountryPickerType.Phone
        val onClick = { selectCountry(onCountrySelected, country) }

        CountrySelectRow(
            country = country,
            isSelected = selected,
            isPhoneCountryPicker = isPhone,
            onCountryClick = onClick,
            emoji = state.emoji,
            itemName = state.itemName,
            extranlNum = state.dialingCode,
            isRTL = state.isRTL,
            radioButtonSelectedStateUXColor = state.selectedRadioButtonColor,
            radioButtonUnSelectedStateUXColor = state.unSelectedRadioButtonColor
        )
    }

    companion object {
        private fun selectCountry(onCountrySelected: (Country) -> Unit, country: Country) {
            onCountrySelected(country)
        }
    }
}
