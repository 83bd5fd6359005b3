/*
 * Wraps PickerInputField for country selection, changing only the text alignment inside the given
 * style to suit the picker type and passing the state, click action and test tag through
 * unchanged.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import card.style.FieldStyle
import com.garvatro.address.model.CountryPickerType
import app.ui.state.FieldState

@Composable
internal fun CountryPickerField(
    state: FieldState,
    style: FieldStyle,
    goToCountryPickerScreen: () -> Unit,
    testTag: String,
    type: CountryPickerType,
) {
    val inputFieldStyle = style.inputFieldStyle
    // When no text style is set, a default TextStyle is used so that alignment can still be
    // applied to it.
    val textStyle = style.inputFieldStyle.textStyle ?: TextStyle()

    // Phone pickers center the text; address pickers align it to the start.
    val textAlign =
        when (type) {
            CountryPickerType.Phone -> TextAlign.Center
            CountryPickerType.Address -> TextAlign.Start
        }

    // The copies leave the caller's style untouched; only the nested text style gets the chosen
    // alignment.
    PickerInputField(
        state = state,
        style =
            style.copy(
                inputFieldStyle =
                    inputFieldStyle.copy(
                        textStyle = textStyle.copy(textAlign = textAlign),
                    ),
            ),
        goToPicker = goToCountryPickerScreen,
        testTag = testTag,
    )
}
