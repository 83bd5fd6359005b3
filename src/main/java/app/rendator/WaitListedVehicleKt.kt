/*
 * Renders one wait-listed vehicle as a rounded card. A fixed-height white ConstraintLayout row
 * puts the vehicle number top-left, the wait-list status top-right and the driver details beneath
 * the number, and a training section follows below that row. A click on the card calls
 * onItemClick, while the training section gets its own onTrainingClick callback.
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
import app.myvehicles.compose.WaitListedStatus
import app.myvehicles.ui.DrateTroState

@Composable
fun WaitListedVehicle(
    modifier: Modifier = Modifier,
    vehicleItemVm: DrateTroState.WaitListedState,
    onItemClick: () -> Unit,
    onTrainingClick: () -> Unit
) {

    // The clip comes before clickable so the touch ripple stays inside the 8dp rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onItemClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // With a 75dp height and 16dp padding on every side, the number and driver rows share
            // 43dp of content height.
            ConstraintLayout(
                modifier = Modifier
                    .height(75.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp)
            ) {
                // The driver constraints refer to the other two refs, so all three are created
                // together.
                val (vehicleNumberRef, statusRef, driverRef) = createRefs()

                VehicleNumber(
                    Modifier.constrainAs(vehicleNumberRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    vehicleNumber = vehicleItemVm.vehicleDetails.vehicleNumber
                )

                WaitListedStatus(
                    Modifier.constrainAs(statusRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    vehicleStatus = vehicleItemVm.status
                )

                DriverDetails(
                    Modifier.constrainAs(driverRef) {
                        // Zero bias keeps the driver details pinned to the start edge
                        linkTo(parent.start, statusRef.start, bias = 0f)
                        // With its top linked to the number's bottom and its bottom linked to the
                        // parent's bottom, the driver block sits between those two edges.
                        top.linkTo(vehicleNumberRef.bottom)
                        bottom.linkTo(parent.bottom)
                    },
                    driverName = vehicleItemVm.driverDetailsVm.driverName,
                    driverMobile = vehicleItemVm.driverDetailsVm.driverMobile
                )
            }
        // This sits outside the ConstraintLayout, so it is placed under the white row and does not
        // get its white background.
        PartnerTrainingToShow(vm = vehicleItemVm.training, onTrainingClick = onTrainingClick)
    }
}
