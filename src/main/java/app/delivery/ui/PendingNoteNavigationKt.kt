/*
 * Draws three controls stacked vertically in a ConstraintLayout: a filled button, an outlined
 * button below it and a clickable icon-and-text row at the bottom. Each control does one thing,
 * which is to emit a single DeliveryState value through uiEventHandler. The view model supplies
 * only the three label strings, so this view keeps no state of its own.
 */
package app.delivery.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.rallalio.AppColors
import allera.setTestResourceId
import app.deliverynote.DeliveryScreenVM

@Composable
fun PendingNoteNavigationView(modifier: Modifier, vm: DeliveryScreenVM, uiEventHandler: UiEventsHandler<DeliveryState>) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Each control binds one of these references through constrainAs. The lower controls hang
        // from the bottoms of the ones above, so the vertical order comes from these links and not
        // from the order of the calls.
        val (startNavigation, markAsDelivered, callCustomerSupport) = createRefs()

        // Tapping emits DeliveryState.Cancelled. The handler, not this view, decides what follows.
        Button(
            onClick = {
                uiEventHandler.emit(DeliveryState.Cancelled)
            }, modifier = Modifier
                .constrainAs(startNavigation) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking to the parent's top anchors the whole stack, and the start and end
                    // links centre the button horizontally.
                    top.linkTo(parent.top)
                }
                .fillMaxWidth()
                .setTestResourceId("btn_start_navigation"),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = AppColors.colorBrandLight
            )
        ) {
            Text(
                text = vm.startNavigationTxt,
                color = AppColors.colorWhitePrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.semibold))
            )
        }

        // Tapping emits DeliveryState.Failed, and the border uses the same colour as the label.
        OutlinedButton(
            onClick = {
                uiEventHandler.emit(DeliveryState.Failed)
            },
            border = BorderStroke(1.dp, AppColors.colorBrandLight),
            modifier = Modifier
                .constrainAs(markAsDelivered) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // This leaves an 8 dp gap below the first button.
                    top.linkTo(startNavigation.bottom, margin = 8.dp)
                }
                .fillMaxWidth()
                .setTestResourceId("btn_mark_as_delivered")
        ) {
            Text(
                text = vm.markAsDeliveredTxt,
                color = AppColors.colorBrandLight,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.semibold))
            )
        }

        // The whole row is one click target that emits DeliveryState.Pending. The icon and text
        // have no click handlers of their own.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .constrainAs(callCustomerSupport) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // When the layout's height wraps its content, these two links put 16 dp above
                    // the row and 20 dp below it. If the caller's modifier makes the layout
                    // taller, the default bias centres the row between the two anchors.
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                    top.linkTo(markAsDelivered.bottom, margin = 16.dp)
                }.fillMaxWidth()
                .clickable { uiEventHandler.emit(DeliveryState.Pending) }
                .setTestResourceId("view_call_customer_support")
        ) {

            // The contentDescription gives screen readers a label for the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_help), contentDescription = "help icon"
            )

            // The explicit colour, size, weight and family override the matching fields of style,
            // so style adds only the underline.
            Text(
                text = vm.callCustomerSupportTxt,
                color = AppColors.colorNavyDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.semibold)),
                style = TextStyle(
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
