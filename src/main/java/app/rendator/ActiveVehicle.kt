/*
 * Draws one active vehicle as a rounded, clickable card: a white 75 dp header laid out with
 * ConstraintLayout, followed by the partner training section. The header puts the vehicle number
 * at the top start and the status at the top end using shared constraint objects. It then fits the
 * driver details below the number and to the left of the status. All data comes from the
 * ActiveState passed in; taps on the card go to onItemClick, and onTrainingClick is handed to the
 * training section.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import app.myvehicles.compose.ActiveVehicleStatus
import app.myvehicles.compose.DriverDetails
import app.myvehicles.compose.PartnerTrainingToShow
import app.myvehicles.compose.VehicleNumber
import app.myvehicles.ui.DrateTroState

@Composable
fun ActiveVehicle(
  modifier: Modifier = Modifier,
  vehicleItemVm: DrateTroState.ActiveState,
  onItemClick: () -> Unit,
  onTrainingClick: () -> Unit,
) {
  // Clipping comes before clickable, so the touch ripple is cut to the 8 dp rounded corners.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .clip(RoundedCornerShape(8.dp))
      .clickable(onClick = onItemClick),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Background is applied before padding, so white fills all 75 dp while the children lay out in
    // the inner 43 dp (75 minus 2 × 16).
    ConstraintLayout(
      modifier = Modifier
        .height(75.dp)
        .fillMaxWidth()
        .background(Color.White)
        .padding(16.dp)
    ) {
      val (numberContainerRef, statusRef, driverDetailsRef) = createRefs()
      VehicleNumber(modifier = Modifier.constrainAs(numberContainerRef, StartTopConstraints), vehicleItemVm.vehicleDetails.vehicleNumber)
      ActiveVehicleStatus(modifier = Modifier.constrainAs(statusRef, TopEndConstraints), vehicleItemVm.status)
      // Reused while both references stay the same
      val driverDetailsConstraints = remember(statusRef, numberContainerRef) {
        DriverDetailsConstraints(statusRef, numberContainerRef)
      }
      DriverDetails(
        modifier = Modifier.constrainAs(driverDetailsRef, driverDetailsConstraints),
        driverName = vehicleItemVm.driverDetailsVm.driverName,
        driverMobile = vehicleItemVm.driverDetailsVm.driverMobile
      )
    }
    // Sits below the header inside the same clickable column, outside the constraint layout.
    PartnerTrainingToShow(vehicleItemVm.training, onTrainingClick)
  }
}
