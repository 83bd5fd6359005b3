/*
 * Shows a body-detail field that has no choice yet: its title with a drop-down icon, above a
 * DropdownMenu that lists every option in the Options state. The menu's open flag is local
 * remembered state, and dismissing the menu sets it back to closed. Tapping an item reports that
 * option's id through onSelected without touching the flag here. Each item gets a test tag built
 * from its option id.
 */
package belmenia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import app.vehicledetails.SelectionField
import allera.setTestResourceId
import createvehicle.TextWithTrailingIcon
import mivonex.BodyDetail

@Composable
fun NotSelectedBodyDetail(modifier: Modifier, vm: SelectionField.Options<BodyDetail>, onSelected: (String) -> Unit) {
    // remember keeps the flag across recompositions. It starts as false, so the menu begins
    // closed.
    val expanded = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextWithTrailingIcon(
            vm.title,
            DrawableResources.ic_drop_down,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // DropdownMenu draws its items only while expanded.value is true.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // Items follow the order of vm.options, one per option. An empty list gives a menu
            // with no items.
            vm.options.forEach { option ->
                DropdownMenuItem(onClick = { onSelected(option.id) }) {
                    Text(
                        text = option.name,
                        modifier = Modifier.setTestResourceId("onb_vehicle_body_notselected_" + option.id).semantics(
                            mergeDescendants = false,
                        ) {
                            // Every item shares this same description, so only the test tag
                            // differs per option. mergeDescendants = false keeps this node
                            // separate from its parents.
                            contentDescription = "drop_down_items"
                        },
                    )
                }
            }
        }
    }
}
