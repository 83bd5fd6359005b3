/*
 * Shows the body-type step for a SelectionField: nothing when the field is unavailable, the chosen
 * body type with an edit action once one is picked, or a row of tappable options otherwise. The
 * Selected and Options branches share the same header: a 24dp top gap, the field title, then an
 * 8dp gap. A tap on an option sends that option's id up through onSelected, and editing a chosen
 * one goes through onEditClick.
 */
package app.onboarding.bodytype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vehicledetails.SelectionField
import createvehicle.SelectionLabel
import mivonex.BodyType as BodyType2

@Composable
fun BodyTypeSelection(
    vm: SelectionField<BodyType2>,
    onSelected: (String) -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(start = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The variant of vm alone decides what is drawn, and UnavailableSelection leaves the
        // column empty, so it takes no vertical space beyond its padding.
        when (vm) {
            is SelectionField.UnavailableSelection -> {
                // display nothing
            }

            is SelectionField.Selected -> {
                Spacer(Modifier.padding(top = 24.dp))
                createvehicle.SelectionLabel(vm.title, Modifier)
                Spacer(Modifier.height(8.dp))
                SelectedBodyType(vm, onEditClick)
            }

            is SelectionField.Options -> {
                Spacer(Modifier.padding(top = 24.dp))
                createvehicle.SelectionLabel(vm.title, Modifier)
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each option gets weight 1, so the row width is split equally; with three
                    // options, the first two get a 4dp end gap and the last none, giving two gaps
                    // in total.
                    for ((index, bodyType) in vm.options.withIndex()) {
                        // no gap after the last option
                        val padding = if (index == vm.options.size - 1) 0.dp
                        else 4.dp

                        NotSelectedBodyType(
                            vm = bodyType,
                            onSelected = onSelected,
                            modifier = Modifier
                                .weight(1F)
                                .padding(end = padding),
                        )
                    }
                }
            }
        }
    }
}
