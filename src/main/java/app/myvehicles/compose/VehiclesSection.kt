/*
 * Shows vehicles as a lazily composed list of padded, full-width cards. Each card sends its own
 * click to the caller with that vehicle's id. The training and delayed-document clicks are passed
 * through without an id.
 */
package app.myvehicles.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.myvehicles.ui.DrateTroState

@Composable
fun VehiclesSection(
    modifier: Modifier = Modifier,
    vehiclesVM: List<DrateTroState>,
    onItemClick: (String) -> Unit,
    onTrainingClick: () -> Unit,
    onCardLoad: (String) -> Unit,
    onDocTatDelayedClick: () -> Unit
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // No key is given, so items are tracked by position. onCardLoad runs inside composition,
        // so it fires again whenever an item recomposes or scrolls back into view.
        items(vehiclesVM,) { vehicle ->

            onCardLoad(vehicle.vehicleId)

            Box(contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 6.dp)) {

                // The lambda captures vehicle.vehicleId, so an argument-free click still reports
                // which vehicle was tapped.
                MyVehicleListItem(
                    vehicleItemVm = vehicle,
                    onItemClick = { onItemClick(vehicle.vehicleId) },
                    onTrainingClick = onTrainingClick,
                    onDocTatDelayedClick = onDocTatDelayedClick
                )
            }



        }
    }
}
