/*
 * Draws a fuel-type picker whose content depends on the SelectionField state it is given, showing
 * a label above a tappable drop-down row. The composable holds no state. A tap only invokes
 * onChangeClick, so the caller must supply a new vm for the display to change.
 */
package alrator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import app.vehicledetails.SelectionField
import createvehicle.SelectionLabel
import createvehicle.TextWithTrailingIcon
import mivonex.FuelType as FuelType2

@Composable
fun FuelTypeSelection(
    vm: SelectionField<FuelType2>,
    onChangeClick: (() -> Unit),
    modifier: Modifier = Modifier
) {
    // The Column is emitted in every state, so the caller's modifier still applies even when
    // nothing is drawn inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        when (vm) {
            is SelectionField.UnavailableSelection -> {}
            is SelectionField.Options -> {
                SelectionLabel(vm.title, Modifier)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(top = 8.dp)
                ) {
                    // With no choice made, the title fills both the label and the field, and
                    // showPlaceholder is set to true.
                    TextWithTrailingIcon(
                        vm.title,
                        DrawableResources.ic_drop_down,
                        modifier = Modifier.clickable { onChangeClick.invoke() },
                        showPlaceholder = true
                    )
                }
            }
            is SelectionField.Selected -> {
                SelectionLabel(vm.title, Modifier)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(top = 8.dp)
                ) {
                    // Once an option is chosen, its name replaces the title in the field, and
                    // showPlaceholder is left at its default.
                    TextWithTrailingIcon(
                        vm.selectedOption.name,
                        DrawableResources.ic_drop_down,
                        modifier = Modifier.clickable { onChangeClick.invoke() },
                    )
                }
            }
        }
    }
}
