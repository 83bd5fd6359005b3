/*
 * Draws a card for a vehicle that has no driver details, in two layouts that both read from one
 * WithoutDriverDetailsState. The first layout makes the whole rounded card call onItemClick. Its
 * fixed-height header shows the vehicle number with the amber error text below it, followed by a
 * footer. The second layout passes onItemClick only to the add button inside
 * DriverDetailsMissingV2. In both layouts the training row is shown only when training.shouldShow
 * is true, and tapping it calls onTrainingClick.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.myvehicles.compose.DriverDetailsMissingError
import app.myvehicles.compose.DriverDetailsMissingV2
import app.myvehicles.compose.PartnerTraining
import app.myvehicles.compose.PartnerTrainingV2
import app.myvehicles.compose.VehicleNumber
import app.myvehicles.ui.DrateTroState.WithoutDriverDetailsState
import allera.setTestResourceId

/**
 * The clip comes before clickable, so the click ripple stays inside the 8dp rounded corners. A tap
 * anywhere on the card calls onItemClick.
 */
@Composable
fun MissingDriverVehicle(
    modifier: Modifier = Modifier,
    vehicleItemVM: WithoutDriverDetailsState,
    onItemClick: () -> Unit,
    onTrainingClick: () -> Unit
) {
    // Main parent column
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onItemClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is always 75dp tall. The background is applied before the padding, so the
        // white fill also covers the 16dp inset.
        ConstraintLayout(
            modifier = Modifier
                .height(75.dp)
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp)
        ) {
            // These references let the warning text be placed relative to the vehicle number, not
            // only relative to the parent.
            val (vehicleNumberRef, warningRef) = createRefs()

            // Vehicle Number
            VehicleNumber(
                modifier = Modifier
                    .constrainAs(vehicleNumberRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                vehicleNumber = vehicleItemVM.vehicleDetails.vehicleNumber,
            )

            // The text's top is linked to the bottom of the vehicle number and its bottom to the
            // parent's bottom. ConstraintLayout's default 0.5 bias then centres the text
            // vertically in the space left below the number.
            Text(
                text = vehicleItemVM.error,
                modifier = Modifier
                    .constrainAs(warningRef) {
                        start.linkTo(parent.start)
                        top.linkTo(vehicleNumberRef.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                    .setTestResourceId("driver_details_warning_text"),
                color = colorResource(id = R.color.amber_o500),
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )
        }


        // Missing driver details footer
        DriverDetailsMissingError(errorText = vehicleItemVM.footerText)

        // Training
        if (vehicleItemVM.training.shouldShow) {
            // The caller's onTrainingClick is passed to this row unchanged. The row takes no
            // spacing of its own, because it gets a plain Modifier.
            PartnerTraining(
                trainingText = vehicleItemVM.training.trainingText,
                modifier = Modifier,
                onClick = onTrainingClick
            )
        }
    }
}

/**
 * The column itself is not clickable, so onItemClick is reached only through the add button. The
 * white background is painted with the same 8dp rounded shape that the clip uses.
 */
@Composable
fun MissingDriverVehicleV2(
    modifier: Modifier = Modifier,
    vehicleItemVM: WithoutDriverDetailsState,
    onItemClick: () -> Unit,
    onTrainingClick: () -> Unit
) {
    // Main parent column
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .clip(shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Vehicle Number
        VehicleNumber(
            modifier = Modifier
                .padding(16.dp),
            vehicleNumber = vehicleItemVM.vehicleDetails.vehicleNumber,
        )

        // Add Driver Details Button V2
        DriverDetailsMissingV2(
            driverDetailsMissingText = vehicleItemVM.error,
            addText = vehicleItemVM.addText,
            addButtonClick = onItemClick
        )

        // Training
        if (vehicleItemVM.training.shouldShow) {
            // This is the V2 training row, shown under the same shouldShow condition as in the
            // first layout.
            PartnerTrainingV2(
                trainingText = vehicleItemVM.training.trainingText,
                modifier = Modifier,
                onClick = onTrainingClick
            )
        }
    }
}
