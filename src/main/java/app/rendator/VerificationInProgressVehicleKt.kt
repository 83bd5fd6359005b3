/*
 * Draws one vehicle card in the verification-in-progress state as a rounded, clickable column. A
 * white, padded ConstraintLayout holds the vehicle number, status, driver details and the
 * ZalriTorTat label, and the training section sits beneath it. All data comes from the passed
 * DrateTroState.VerificationInProgressState, and no state is kept here. The three callbacks are
 * only forwarded: one to the whole card, one to PartnerTrainingToShow and one to ZalriTorTatLabel.
 */
package app.rendator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.myvehicles.compose.ZalriTorTatLabel
import app.myvehicles.compose.DriverDetails
import app.myvehicles.compose.PartnerTrainingToShow
import app.myvehicles.compose.VehicleNumber
import app.myvehicles.compose.VerificationInProgressStatus
import app.myvehicles.ui.DrateTroState

@Composable
fun VerificationInProgressVehicle(
    modifier: Modifier = Modifier,
    vehicleItemVm: DrateTroState.VerificationInProgressState,
    onItemClick: () -> Unit,
    onTrainingClick: () -> Unit,
    onDocTatDelayedClick: () -> Unit
) {
    // clip comes before clickable, so the touch ripple stays inside the 8dp rounded corners. Taps
    // anywhere in the column, including the training section, reach onItemClick unless a child
    // handles them first.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onItemClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this block gets the white background and padding. The training section below lies
        // outside it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
        ) {
            // createRefs gives one reference for each destructured name, and each one is bound by
            // exactly one constrainAs below.
            val (vehicleNumber, status, docTat, driverDetails) = createRefs()
            val vehicleStatus = vehicleItemVm.status

            VehicleNumber(
                modifier = Modifier.constrainAs(vehicleNumber) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                vehicleNumber = vehicleItemVm.vehicleDetails.vehicleNumber,
            )

            // The status is anchored top-end, which puts it on the same first row as the vehicle
            // number, on the opposite side.
            VerificationInProgressStatus(
                modifier = Modifier.constrainAs(status) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                vehicleStatus = vehicleStatus,
            )

            DriverDetails(
                modifier = Modifier.constrainAs(driverDetails) {
                    // Spans from the parent start to the status label, pinned to the start side
                    linkTo(start = parent.start, end = status.start, bias = 0f)
                    // Driver details sit between the vehicle number and the label. The label links
                    // its top back to driverDetails.bottom and its bottom to the parent, which
                    // closes a vertical chain.
                    top.linkTo(vehicleNumber.bottom)
                    bottom.linkTo(docTat.top)
                },
                driverName = vehicleItemVm.driverDetailsVm.driverName,
                driverMobile = vehicleItemVm.driverDetailsVm.driverMobile
            )

            val vehicleZalriTorTat = vehicleItemVm.vehicleZalriTorTat
            ZalriTorTatLabel(
                docTat = vehicleZalriTorTat,
                modifier = Modifier.constrainAs(docTat) {
                    start.linkTo(parent.start)
                    top.linkTo(driverDetails.bottom)
                    bottom.linkTo(parent.bottom)
                },
                onDocTatDelayedClick = onDocTatDelayedClick,
            )
        }
        // The training section comes after the ConstraintLayout in the Column, so it shows below
        // the card body.
        PartnerTrainingToShow(
            vm = vehicleItemVm.training,
            onTrainingClick = onTrainingClick
        )
    }
}
