/*
 * Draws one selectable country row: emoji, an optional dialing code, the country name and a radio
 * button, left to right with 12dp gaps. Each text is derived from the country and held in
 * remembered state, because the label views take a TextLabelState. The whole row handles the tap
 * and calls onClick, while the radio button only mirrors isSelected.
 */
package address.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvatro.address.utils.Utils
import com.garvatro.components.interfaces.model.contact.Country
import app.ui.state.TextLabelState
import style.TextLabelStyle
import app.ui.controls.TextLabelView

@Composable
fun draw(
    country: Country,
    isSelected: Boolean,
    showDialingCode: Boolean = false,
    onClick: () -> Unit,
    emojiStyle: TextLabelStyle,
    countryNameStyle: TextLabelStyle,
    dialingCodeStyle: TextLabelStyle,
    displayWithPlus: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
) {
    // These remember calls are keyed on their inputs, so each text is recomputed when country or
    // displayWithPlus changes.
    val emojiState = remember(country) { mutableStateOf(country.emoji()) }
    val dialingCode = remember(country, displayWithPlus) { mutableStateOf(Utils.dialingCode(country, displayWithPlus)) }
    val countryName = remember(country) { mutableStateOf(country.displayName()) }

    Box(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextLabelView(
                style = emojiStyle,
                state = TextLabelState(text = emojiState)
            )
            // When showDialingCode is false, which is the default, the dialing code label is left
            // out of the layout rather than hidden.
            if (showDialingCode) {
                TextLabelView(
                    style = dialingCodeStyle,
                    state = TextLabelState(text = dialingCode)
                )
            }
            // Giving the name weight(1f) makes it take all leftover width, which pushes the radio
            // button to the row's end edge.
            TextLabelView(
                style = countryNameStyle.copy(modifier = countryNameStyle.modifier.weight(1f)),
                state = TextLabelState(text = countryName)
            )
            // Because onClick is null, the radio button does not take taps itself, so a tap
            // anywhere in the row reaches the Box's clickable.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor
                ),
            )
        }
    }
}
