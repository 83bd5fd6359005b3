/*
 * Picks the vehicle type view for a selection field's state: nothing when selection is
 * unavailable, the option list when nothing is chosen, or the selected row with its edit action.
 * The caller's modifier is applied to the wrapping Column.
 */
package weldano

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.vehicledetails.SelectionField
import mivonex.VehicleType

@Composable
fun WeldaNo(
    vm: SelectionField<VehicleType>,
    onVehicleClick: (vehicleTypeId: String) -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // For UnavailableSelection the Column is left empty, but it is still laid out with the
        // caller's modifier.
        when (vm) {
            is SelectionField.UnavailableSelection -> {
            }
            is SelectionField.Options -> NotSelectedVehicleType(vm, onVehicleClick, Modifier)
            is SelectionField.Selected -> SelectedVehicleType(vm, onEditClick, Modifier)
        }
    }
}
