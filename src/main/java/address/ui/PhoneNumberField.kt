/*
 * Lays out a phone entry row: a country picker beside a text input, sized by weights that change
 * with screen width. Each side has its own input state and style; picker clicks go to
 * onCountryPickerClick and edits go to onValueChange unchanged.
 */
package address.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ui.state.InputComponentState
import app.ui.style.FieldStyle
import com.garvatro.address.model.CountryPickerType

@Composable
fun PhoneNumberField(
    @StringRes labelId: Int,
    state: InputComponentState,
    style: FieldStyle,
    countryState: InputComponentState,
    countryStyle: FieldStyle,
    onValueChange: (Int, String) -> Unit,
    onCountryPickerClick: () -> Unit,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Width is in dp from the current configuration, so a 320dp device takes the small-screen
    // weights and a 360dp one does not.
    val isSmallScreen = screenWidth < 360
    
    // Narrow screens give the number field a larger share of the row
    val countryFieldWeight = if (isSmallScreen) 1.2f else 2f
    // Both weight pairs sum to 5, so the number field gets 3.8/5 = 76% of the row's weighted space
    // on small screens versus 3/5 = 60% otherwise.
    val phoneFieldWeight = if (isSmallScreen) 3.8f else 3f
    
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .weight(countryFieldWeight)
                .widthIn(min = 80.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CountryPickerField(
                componentState = countryState,
                componentStateUi = countryStyle,
                onClickCountryPicker = onCountryPickerClick,
                testTag = "phone_country_picker",
                countryPickerType = CountryPickerType.Phone,
            )
        }

        Box(
            modifier = Modifier
                .weight(phoneFieldWeight)
                .widthIn(min = 120.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TextInputField(
                labelId = labelId,
                componentState = state,
                style = style,
                onInputValueChanged = onValueChange
            )
        }
    }
}
