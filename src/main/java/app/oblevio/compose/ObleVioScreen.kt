/*
 * Draws a sheet made of a white card with rounded top corners and a small tappable tag floating
 * above it. The outer ConstraintLayout places the tag 16dp above the card. Tapping the tag sends
 * PendingNoteEvent.DismissedEvent through the supplied handler. Inside the card, the order
 * details, the delivery note type and the customer details are stacked top to bottom, fed from
 * vm.orderDetails and vm.customerDetails.
 */
package app.oblevio.compose

import app.base.UiEventsHandler
import app.delivery.ui.PendingNoteCustomerDetails
import app.delivery.ui.PendingNoteOrderDetails
import app.delivery.ui.PendingNoteType
import app.rallalio.AppColors
import androidx.compose.runtime.Composable
import allera.setTestResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import oblevio.ObleVioVM
import androidx.compose.material.Surface

@Composable
fun ObleVioComposeView(
    vm: ObleVioVM,
    uiEventHandler: UiEventsHandler<PendingNoteEvent>,
    modifier: Modifier = Modifier
) {
    // Width fills the parent while height wraps the content, so the card and the tag above it set
    // the total height.
    ConstraintLayout(modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        content = {
            val (tag, card) = createRefs()
            Surface(modifier = Modifier.constrainAs(tag) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Only the tag's bottom edge is tied vertically, 16dp above the card's top, so the
                // tag rides on the card and stays centred horizontally.
                bottom.linkTo(card.top, 16.dp)
            }.clip(RoundedCornerShape(5.dp)).clickable {
                // The click handler sits on the clipped tag, not on the card, so only the tag
                // dismisses the sheet.
                uiEventHandler.emit(PendingNoteEvent.DismissedEvent)
            }) {
                ObleVioComposables.closeButtonLambda()
            }

            ConstraintLayout(modifier = Modifier.constrainAs(card) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The card is pinned to the parent's bottom, and the tag's position follows from
                // it through the link to card.top.
                bottom.linkTo(parent.bottom)
            }.fillMaxWidth().clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(color = AppColors.colorWhitePrimary),
                content = {
                    val (order, type, customer) = createRefs()
                    PendingNoteOrderDetails(
                        modifier = Modifier
                            .setTestResourceId("lyt_order_details")
                            .constrainAs(order) {
                                // This starts the vertical stack: order sits 20dp below the card
                                // top, type 16dp below order, and customer 16dp below type.
                                top.linkTo(parent.top, 20.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)

                    }.padding(horizontal = 24.dp), vm = vm.orderDetails)
                    PendingNoteType(modifier = Modifier
                        .setTestResourceId("lyt_delivery_note_type")
                        .constrainAs(type) {
                            top.linkTo(order.bottom, 16.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }.padding(horizontal = 24.dp), deliveryNoteTypeTxt = vm.orderDetails.deliveryNoteTypeTxt)
                    PendingNoteCustomerDetails(modifier = Modifier
                        .constrainAs(customer) {
                            top.linkTo(type.bottom, 16.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // This bottom link closes the stack, leaving 20dp between the customer
                            // details and the card's bottom edge.
                            bottom.linkTo(parent.bottom, 20.dp)

                        }.padding(horizontal = 24.dp).setTestResourceId("lyt_customer_details"), vm = vm.customerDetails, onCCIconClick = { })
                })
        })
}
