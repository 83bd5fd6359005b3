/*
 * Lays out a pending note's header in a constraint layout: the CRN number and the date-and-time
 * text are stacked on the left, and an optional status view sits on the right across both rows.
 * All displayed values are read from the given OrderDetailsVM.
 */
package app.delivery.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.*
import pendingnotesvm.OrderDetailsVM
import app.rallalio.AppColors
import app.rallalio.RallaLioStatusView
import allera.setTestResourceId

@Composable
fun PendingNoteOrderDetails(modifier: Modifier, vm: OrderDetailsVM) {
  ConstraintLayout(
    modifier = modifier.fillMaxWidth(),
  ) {
    // There is one reference per child, and the status reference goes unused when the view model
    // has no status.
    val (crnNumberRef, dateTimeRef, deliveryNoteStatusRef) = createRefs()
    Text(
      text = vm.crnNumber,
      modifier = Modifier.setTestResourceId("txt_crn_number").constrainAs(crnNumberRef) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
      },
      fontSize = 12.sp,
      fontWeight = FontWeight.SemiBold,
      color = AppColors.colorBlackPrimary,
      fontFamily = FontFamily(Font(2131296278))
    )
    Text(
      text = vm.dateAndTimeTxt,
      modifier = Modifier.setTestResourceId("txt_date_and_time").constrainAs(dateTimeRef) {
        start.linkTo(parent.start)
        // Linking the top to the CRN text's bottom stacks the date line directly under it.
        top.linkTo(crnNumberRef.bottom)
      },
      fontSize = 12.sp,
      fontWeight = FontWeight.SemiBold,
      color = AppColors.colorBlackLighter
    )
    // With a null status nothing is drawn on the right, and only the two texts are shown.
    vm.pendingNoteStatus?.let {
      RallaLioStatusView(
        Modifier.constrainAs(deliveryNoteStatusRef) {
          end.linkTo(parent.end)
          // Linking the top to the CRN top and the bottom to the date bottom centres the status
          // vertically across both text rows.
          top.linkTo(crnNumberRef.top)
          bottom.linkTo(dateTimeRef.bottom)
        },
        rallaLioTextVM = it
      )
    }
  }
}
