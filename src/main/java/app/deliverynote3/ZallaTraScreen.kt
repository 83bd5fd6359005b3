/*
 * Draws a full-width card pinned to the bottom of the layout, with an optional tappable surface
 * floating above it. Inside the card, order details, note type, customer details and the
 * scan-and-upload section are stacked top to bottom by linking each one's top to the one above.
 * Each section reads its own part of the view model. Taps on the floating surface and events from
 * the upload section both go out through the same uiEventHandler.
 */
package app.deliverynote3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.delivery.ui.PendingNoteCustomerDetails
import app.delivery.ui.PendingNoteOrderDetails
import app.delivery.ui.PendingNoteType
import app.rallalio.AppColors
import app.zallatra.bridge.ObtaViaCreatorStep
import allera.setTestResourceId
import orderflow.zallatra.ZallaTraVM

@Composable
fun ZallaTraScreen(
    vm: ZallaTraVM,
    uiEventHandler: UiEventsHandler<ObtaViaCreatorStep>,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val (closeIcon, card) = createRefs()

        // The floating surface is dropped as soon as any one of these three flags is true. For
        // example, once uploadSection.isInProgress turns true, the surface disappears and stays
        // hidden while the upload has succeeded.
        if (!vm.isEndTripFlow && !vm.uploadSection.isInProgress && !vm.uploadSection.isSuccess) {
            Surface(
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Anchoring its bottom to card.top with a 16dp gap places the surface
                        // above the card, centred by the start and end links. The card's own
                        // constraints never refer to closeIcon, so the card lays out the same when
                        // the surface is absent.
                        bottom.linkTo(card.top, margin = 16.dp)
                    }
                    .clip(RoundedCornerShape(5.dp)).clickable {
                        uiEventHandler.emit(
                            ObtaViaCreatorStep.StepStart
                        )
                    }
            ) {
                // The surface's content comes from a lambda held in ZallaTraSingletons rather than
                // being drawn here.
                ZallaTraSingletons.uploadScreenLambda()
            }
        }

        // Clip comes before background so the white fill follows the shape: top corners rounded at
        // 20dp and bottom corners square, where the card meets the parent's bottom edge.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(card) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.fillMaxWidth()
                .clip(RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
                .background(AppColors.colorWhitePrimary)
        ) {
            val (orderDetails, typeRef, customerDetails) = createRefs()
            val (scanAndUploadSection) = createRefs()

            PendingNoteOrderDetails(
                modifier = Modifier
                    .setTestResourceId("lyt_order_details")
                    .constrainAs(orderDetails) {
                        top.linkTo(parent.top, 20.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 24.dp),
                vm = vm.orderDetails
            )

            PendingNoteType(
                modifier = Modifier
                    .setTestResourceId("lyt_delivery_note_type")
                    .constrainAs(typeRef) {
                        top.linkTo(orderDetails.bottom, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                deliveryNoteTypeTxt = vm.orderDetails.deliveryNoteTypeTxt
            )

            PendingNoteCustomerDetails(
                modifier = Modifier
                    .constrainAs(customerDetails) {
                        top.linkTo(typeRef.bottom, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Customer details and the upload section are linked to each other in both
                        // directions, so their vertical positions are solved together rather than
                        // one simply following the other.
                        bottom.linkTo(scanAndUploadSection.top)
                    }
                    .padding(horizontal = 24.dp)
                    .setTestResourceId("lyt_customer_details"),
                vm = vm.customerDetails,
                onCCIconClick = {

                }
            )

            // The upload section receives the same uiEventHandler as the floating surface, so both
            // sources of events share one channel.
            ScanAndUploadView(
                modifier = Modifier
                    .setTestResourceId("lyt_scan_and_upload")
                    .constrainAs(scanAndUploadSection) {
                        top.linkTo(customerDetails.bottom, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // This link closes the vertical sequence at the parent's bottom edge, so
                        // the card's height comes from its content plus the 20dp top margin and
                        // 16dp gaps.
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 12.dp),
                vm = vm.uploadSection, uiEventHandler = uiEventHandler
            )
        }
    }
}
