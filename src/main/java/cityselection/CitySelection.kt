/*
 * Draws a labelled city picker: a label showing the field's title, then, depending on the
 * SelectionField state, either nothing, a placeholder-styled title with a drop-down icon, or the
 * chosen option with that icon. Tapping the text in either of the last two states calls
 * onChangeClick, leaving the caller to open the chooser and pass in a new vm.
 */
package cityselection

import app.base.DrawableResources
import app.vehicledetails.SelectionField
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import createvehicle.SelectionLabel
import createvehicle.TextWithTrailingIcon

@Composable
fun CitySelection(vm: SelectionField<String>, onChangeClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SelectionLabel(label = vm.title, modifier = Modifier)

        // UnavailableSelection renders only the label, so the user has no way to trigger
        // onChangeClick in that state.
        when (vm) {
            is SelectionField.UnavailableSelection -> {
            }

            is SelectionField.Options -> {
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With no selection yet, the title is shown again as placeholder text, so it
                    // appears both in the label and in the tappable row.
                    TextWithTrailingIcon(
                        text = vm.title,
                        iconId = DrawableResources.ic_drop_down,
                        modifier = Modifier.clickable { onChangeClick() },
                        showPlaceholder = true
                    )
                }
            }

            is SelectionField.Selected -> {
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextWithTrailingIcon(
                        text = vm.selectedOption,
                        iconId = DrawableResources.ic_drop_down,
                        modifier = Modifier.clickable { onChangeClick() }
                    )
                }
            }
        }
    }
}
