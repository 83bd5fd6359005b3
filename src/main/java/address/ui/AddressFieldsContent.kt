package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import com.garvatro.address.model.AddressEditScreenStyle
import com.garvatro.address.model.AddressFieldItem
import com.garvatro.address.model.CountryPickerType
import com.garvatro.components.interfaces.model.AddressField

/**
 * Renders a single address field at [index] based on its concrete [AddressFieldItem] subtype.
 *
 * Handles four rendering scenarios in priority order:
 * 1. **Phone** - shows phone number field with country prefix picker
 * 2. **Country** - shows country picker
 * 3. **State/Province** - shows state text field or picker depending on [statePicker] flag
 * 4. **All other fields** - shows a plain text input field (with a number-only field for Zip when [autoFillFromZipCode] is true)
 */
@Composable
private fun AddressFieldsContent(
    index: Int,
    items: List<AddressFieldItem>,
    onPhoneChanged: (Int, String) -> Unit,
    onCountryClick: (Int) -> Unit,
    statePicker: Boolean,
    onStateClick: () -> Unit,
    style: AddressEditScreenStyle,
    autoFillFromZipCode: Boolean,
) = when (val item = items[index]) {
    is AddressFieldItem.Phone ->
        PhoneNumberField(
            index = index,
            state = item.state,
            style = item.style,
            countryState = item.countryState,
            countryStyle = item.countryStyle,
            onValueChanged = onPhoneChanged,
            goToCountryPickerScreen = remember(onCountryClick) { PhonePickerAction(onCountryClick) }
        )
    else if item.field is AddressField.Country ->
        CountryPickerField(
            state = item.state,
            style = item.style,
            goToCountryPickerScreen = remember(onCountryClick) { AddressPickerAction(onCountryClick) },
            testTag = "address_country_picker",
            type = CountryPickerType.Address
        )
    else if item.field is AddressField.State && statePicker ->
        StateField(
            state = item.state,
            style = item.style,
            goToPicker = remember(onStateClick) { CallbackAction(onStateClick) },
            stateLabelText = style.statePickerFieldDefaultText
        )
    else if item.field is AddressField.State ->
        TextInputField(
            index = index,
            state = item.state.copy(inputFieldState = item.state.inputFieldState.copy(trailingIcon = null)),
            style = item.style.copy(
                inputFieldStyle = item.style.inputFieldStyle.copy(trailingIconStyle = null)
            ),
            onValueChanged = onPhoneChanged
        )
    else if item.field is AddressField.Zip && autoFillFromZipCode ->
        NumberOnlyField(index = index, state = item.state, style = item.style, onValueChanged = onPhoneChanged)
    else ->
        TextInputField(
            index = index,
            state = item.state,
            style = item.style.copy(
                inputFieldStyle = item.style.inputFieldStyle.copy(
                    modifier = item.style.inputFieldStyle.modifier.testTag(item.field.name.name)
                )
            ),
            onValueChanged = onPhoneChanged
        )
}
