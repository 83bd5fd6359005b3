/*
 * Draws one selectable row of a state list with the code, the name and a radio button. Tapping
 * anywhere in the row calls onClick. The caller owns the selection and passes it in as selected,
 * and the row only reflects it. Code and name are kept in remembered state holders so
 * TextLabelView can take them.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.controls.TextLabelView
import app.ui.state.TextLabelState
import app.ui.style.TextLabelStyle
import com.garvatro.address.model.State

@Composable
internal fun StateRadioRow(
    state: State,
    selected: Boolean,
    onClick: () -> Unit,
    nameStyle: TextLabelStyle,
    codeStyle: TextLabelStyle,
    selectedColor: Color,
    unselectedColor: Color,
) {
    // Keyed on the code, so a new holder is made only when the code changes; the same holds for
    // the name below.
    val code = remember(state.code) {
        mutableStateOf(state.code)
    }
    val name = remember(state.displayName) {
        mutableStateOf(state.displayName)
    }
    // The click target is the Box, so the padding around the row can also be tapped.
    Box(
        modifier =
            Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextLabelView(
                style = codeStyle,
                state =
                    TextLabelState(
                        text = code,
                    ),
            )
            // A weight of 1f gives the name all remaining width, which pushes the radio button to
            // the end of the row.
            TextLabelView(
                style = nameStyle.copy(modifier = nameStyle.modifier.weight(1f)),
                state =
                    TextLabelState(
                        text = name,
                    ),
            )
            // With a null onClick the button takes no taps itself, so each tap goes to the Box.
            RadioButton(
                selected = selected,
                onClick = null,
                colors =
                    RadioButtonDefaults.colors(
                        selectedColor = selectedColor,
                        unselectedColor = unselectedColor,
                    ),
            )
        }
    }
}
