/*
 * Draws one card for a vehicle eligible for registration: a rounded, clickable column holding a
 * white block and, under it, the training section. Inside the white block a ConstraintLayout
 * stacks the vehicle number, the driver's name and mobile, and an expected-earnings label only
 * when earnings are present. Taps on the card go to onItemClick, and onTrainingClick is handed to
 * the training section.
 */
package app.rendator

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import app.myvehicles.compose.DriverDetails
import app.myvehicles.compose.PartnerTrainingToShow
import app.myvehicles.compose.VehicleNumber
import app.myvehicles.ui.DrateTroState.EligibleState
import allera.setTestResourceId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

//Represent vehicle item
@Composable
fun EligibleForRegistrationVehicle(
    modifier: Modifier = Modifier,
    vehicleItemVm: EligibleState,
    onItemClick: () -> Unit,
    onTrainingClick: () -> Unit
) {
    // clip comes before clickable, so the click ripple stays inside the 8dp rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onItemClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The block is at least 75dp tall even when its content is short, and the white background
        // is set before padding so the 16dp inset is white too.
        ConstraintLayout(modifier = Modifier
            .sizeIn(minHeight = 75.dp)
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
        ) {
            // All three references are created even when there are no earnings, and then
            // expectedEarningsRef is never constrained.
            val (vehicleNumberRef, driverDetailsRef, expectedEarningsRef) = createRefs()
            VehicleNumber(modifier = Modifier.constrainAs(vehicleNumberRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
                vehicleItemVm.vehicleDetails.vehicleNumber
            )
            DriverDetails(modifier = Modifier.constrainAs(driverDetailsRef){
                start.linkTo(parent.start)
                top.linkTo(vehicleNumberRef.bottom)
                // With earnings, the driver details end at the top of the label, giving number,
                // details, earnings. Without them, the details end at the parent bottom, since
                // expectedEarningsRef then has no position to link to.
                bottom.linkTo(if(vehicleItemVm.expectedEarnings != null) expectedEarningsRef.top else parent.bottom)
            },
                vehicleItemVm.driverDetailsVm.driverName, vehicleItemVm.driverDetailsVm.driverMobile)
            // This null check decides whether the label is composed at all, which must agree with
            // the choice of bottom link above.
            if (vehicleItemVm.expectedEarnings != null) {
                ExpectedEarningsLabel(
                    vehicleItemVm.expectedEarnings,
                    modifier = Modifier.constrainAs(expectedEarningsRef) {
                        start.linkTo(parent.start)
                        // The 8dp margin separates the earnings label from the driver details.
                        top.linkTo(driverDetailsRef.bottom, margin = 8.dp)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }
        }
        // The training section sits outside the white block but inside the rounded clip, so it is
        // drawn beneath the vehicle details.
        PartnerTrainingToShow(vm = vehicleItemVm.training, onTrainingClick = onTrainingClick)
    }
}

/**
 * Lays out a lime-tinted icon, an 8dp gap and the earnings text in one row, centred vertically,
 * with test ids on the icon and the text.
 */
@Composable
fun ExpectedEarningsLabel(expectedEarnings: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null contentDescription, so only the text next to it describes the
        // earnings.
        Icon(
            painter = painterResource(id = R.drawable.ic_expected_earnings),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .setTestResourceId("expected_earnings_label_ic"),
            tint = colorResource(id = R.color.lime_green)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = expectedEarnings,
            modifier = Modifier.setTestResourceId("expected_earnings_label"),
            color = colorResource(id = R.color.black_up),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.nunito_medium)
            )
        )
    }
}
