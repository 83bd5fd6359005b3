/*
 * Renders one vehicle card in a verification-error state as a clickable rounded column. The column
 * holds a fixed-height white row, followed by the training section. The row is a constraint layout
 * with the vehicle number at top-start, the status at top-end and the driver details filling the
 * space between them. The driver details' constraint is built from the other two refs, so its
 * placement follows theirs.
 */
package app.rendator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.myvehicles.compose.DriverDetails
import app.myvehicles.compose.PartnerTrainingToShow
import app.myvehicles.compose.VehicleNumber
import app.myvehicles.compose.VerificationErrorStatus
import app.myvehicles.ui.DrateTroState

@Composable
fun VerificationErrorVehicle(
    modifier: Modifier = Modifier,
    vehicleItemVm: DrateTroState.VerificationErrorState,
    onItemClick: () -> Unit,
    onTrainingClick: () -> Unit,
) {
    // Clip comes before clickable, so the touch ripple follows the 8dp rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // Taps anywhere on the card that no child handles go here, including the training
                // area.
                onItemClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 75dp height includes 16dp padding on each side, leaving 43dp of vertical space for
        // the number and the driver details beneath it.
        ConstraintLayout(modifier = Modifier
            .height(75.dp)
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)) {
            // All three refs come from one createRefs call, so the driver details constraint can
            // read the number and status refs.
            val (vehicleNumberRef, statusRef, driverDetailsRef) = createRefs()

            VehicleNumber(
                modifier = Modifier.constrainAs(vehicleNumberRef, ConstrainToParentStartTop),
                vehicleNumber = vehicleItemVm.vehicleDetails.vehicleNumber
            )
            VerificationErrorStatus(
                modifier = Modifier.constrainAs(statusRef, ConstrainToParentTopEnd),
                vehicleStatus = vehicleItemVm.status
            )
            // Sits below the vehicle number and ends at the status start, so a wider status
            // narrows this area.
            DriverDetails(
                modifier = Modifier.constrainAs(
                    driverDetailsRef,
                    ConstrainBetweenRefs(vehicleNumberRef, statusRef)
                ),
                driverName = vehicleItemVm.driverDetailsVm.driverName,
                driverMobile = vehicleItemVm.driverDetailsVm.driverMobile
            )
        }
        // Sits outside the fixed-height row, so its height is not capped at 75dp.
        PartnerTrainingToShow(vm = vehicleItemVm.training, onTrainingClick = onTrainingClick)

    }
}
