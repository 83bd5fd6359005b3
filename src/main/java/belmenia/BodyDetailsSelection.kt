/*
 * Shows the body-detail field of a vehicle form according to its SelectionField state. An
 * unavailable selection draws an empty column. A field with options but no choice shows a label
 * and a drop-down list of options. A chosen option shows a label with the option's name and an
 * edit icon. Picking an option passes its id up through onSelected. The displayed state changes
 * only when the caller recomposes with a new vm.
 */
package belmenia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.DrawableResources
import app.vehicledetails.SelectionField
import allera.setTestResourceId
import createvehicle.SelectionLabel
import createvehicle.TextWithTrailingIcon
import mivonex.BodyDetail

@Composable
fun BodyDetailsSelection(
    vm: SelectionField<BodyDetail>,
    onSelected: (String) -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler and test tag sit on the whole column, so in every state a tap anywhere on
    // it calls onEditClick. This includes the empty unavailable state.
    Column(
        modifier = modifier.clickable { onEditClick.invoke() }.setTestResourceId("onb_vehicle_body_selection"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // UnavailableSelection adds no children, and neither spacer nor label is drawn.
        when (vm) {
            is SelectionField.UnavailableSelection -> {}
            is SelectionField.Options -> {
                Spacer(modifier = Modifier.padding(top = 24.dp))
                SelectionLabel(
                    label = vm.title,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The caller's modifier is handed on here too, so it applies both to the outer
                // column and to this inner one.
                NotSelectedBodyDetail(modifier = modifier, vm = vm, onSelected = onSelected)
            }

            is SelectionField.Selected -> {
                Spacer(modifier = Modifier.padding(top = 24.dp))
                SelectionLabel(
                    label = vm.title,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Only the chosen option's name is shown. Its id is not displayed in this state.
                TextWithTrailingIcon(
                    vm.selectedOption.name,
                    DrawableResources.ic_edit_onboarding,
                    color = colorResource(ColorResources.onboarding_blue_color),
                )
            }
        }
    }
}
