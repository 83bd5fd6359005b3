/*
 * Builds a screen with a banner above a panel whose top corners are rounded, read entirely from a
 * MivaFenVM. In the panel, five children are stacked vertically with ConstraintLayout: order
 * details, customer details, the cancel option view, an error view and the scan button. Each child
 * has a build helper that receives the layout scope and the shared references, and a separate
 * constrain function that links it to its neighbours. The two tap handlers do no work of their
 * own; they only emit a UiEvent to the UiEventsHandler, which leaves the reaction to whoever
 * consumes the events.
 */
package mivafen

import androidx.compose.foundation.background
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.base.UiEventsHandler
import app.elvirex.CancelElviRexVM
import app.elvirex.ElviRexCustomerDetailsVM
import app.elvirex.ElviRexOrderDetailsVM
import app.elvirex.MivaFenVM
import app.theme.ColorPalette
import allera.toColor

@Composable
fun MivaFenScreen(
    vm: MivaFenVM,
    uiEventHandler: UiEventsHandler<UiEvent>
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PeldeTorBanner(
            modifier = Modifier.padding(all = 4.dp),
            title = vm.peldeTorText
        )

        // The 12 dp top padding comes before the clip, so the gap sits outside the rounded panel.
        // The clip comes before the background, so the gray fill takes the rounded top corners.
        ConstraintLayout(
            modifier = Modifier.padding(top = 12.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(ColorPalette.GRAY_FCFCFD.toColor())
        ) {
            // All references are created up front so that each helper can link to siblings that
            // are constrained later. For example, customer details link their bottom to cancelRef
            // before the cancel view itself is placed.
            val (orderRef, customerRef) = createRefs()
            val (cancelRef, errorRef, scanRef) = createRefs()

            // Links run top to bottom: order, then customer, then cancel, then error, then scan.
            // Each child's top is tied to the previous child's bottom, which makes the height of
            // the wrapContentHeight panel follow the whole stack.
            buildElviRexOrderDetails(this, vm.orderDetails, orderRef, uiEventHandler)
            buildElviRexCustomerDetails(this, vm.customerDetails, orderRef, customerRef, cancelRef)
            buildCancelElviRexOptionView(this, vm.cancelPodVM, cancelRef, customerRef, errorRef, uiEventHandler)
            // The error view has only its top and sides constrained; its bottom is set by the scan
            // button, which links its own top to errorRef.
            ErrorView(
                text = vm.errorMessage,
                modifier = Modifier.constrainAs(errorRef) {
                    top.linkTo(cancelRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            buildScanPeldeTorButton(this, vm.scanPeldeTorBtnText, scanRef, errorRef, uiEventHandler)
        }
    }
}

@Composable
private fun buildCancelElviRexOptionView(
    scope: ConstraintLayoutScope,
    cancelPodVM: CancelElviRexVM?,
    cancelRef: ConstrainedLayoutReference,
    customerRef: ConstrainedLayoutReference,
    errorRef: ConstrainedLayoutReference,
    uiEventHandler: UiEventsHandler<UiEvent>
) {
    with (scope) {
        NoPeldeTorHelperView(
            modifier = Modifier.padding(top = if (cancelPodVM != null) 16.dp else 0.dp)
                                .constrainAs(cancelRef) {
                                    constrainCancelOptionView(customerRef, errorRef, this)
                                }
                                .fillMaxWidth(),
            vm = cancelPodVM,
            onclick = { emitCancelClick(uiEventHandler) }
        )
    }
}

private fun constrainCancelOptionView(
    customerRef: ConstrainedLayoutReference,
    errorRef: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with (constrainScope) {
        // Both the top and the bottom are tied to neighbours, so this view sits between customer
        // details and the error view rather than being pinned to one edge.
        top.linkTo(customerRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(errorRef.top)
    }
}

private fun emitCancelClick(uiEventHandler: UiEventsHandler<UiEvent>) {
    // Emits the event and does nothing else; any cancel behaviour belongs to the consumer of the
    // handler.
    uiEventHandler.emit(UiEvent.CancelPodTapped)
}

@Composable
private fun buildElviRexCustomerDetails(
    scope: ConstraintLayoutScope,
    customerDetails: ElviRexCustomerDetailsVM,
    orderRef: ConstrainedLayoutReference,
    customerRef: ConstrainedLayoutReference,
    cancelRef: ConstrainedLayoutReference
) {
    with (scope) {
        ElviRexCustomerDetails(
            modifier = Modifier.constrainAs(customerRef) {
                                    constrainCustomerDetails(orderRef, cancelRef, this)
                               }
                               .fillMaxWidth()
                               .padding(horizontal = 16.dp),
            vm = customerDetails
        )
    }
}

private fun constrainCustomerDetails(
    orderRef: ConstrainedLayoutReference,
    cancelRef: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with (constrainScope) {
        // The 20 dp margin separates customer details from the order block. With start and end
        // linked to the parent, the block spans the full width.
        top.linkTo(orderRef.bottom, margin = 20.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // This bottom link, together with the cancel view's top link to customerRef, couples the
        // two views in both directions.
        bottom.linkTo(cancelRef.top)
    }
}

@Composable
private fun buildElviRexOrderDetails(
    scope: ConstraintLayoutScope,
    orderDetails: ElviRexOrderDetailsVM,
    orderRef: ConstrainedLayoutReference,
    uiEventHandler: UiEventsHandler<UiEvent>
) {
    with (scope) {
        ElviRexOrderDetails(
            modifier = Modifier.constrainAs(orderRef) {
                                    constrainOrderDetails(this)
                               }.fillMaxWidth()
                                .padding(horizontal = 16.dp),
            vm = orderDetails,
            uiEventHandler = uiEventHandler
        )
    }
}

private fun constrainOrderDetails(constrainScope: ConstrainScope) {
    with (constrainScope) {
        // The 16 dp margin from the parent's top anchors the whole stack, since every other child
        // hangs off this one.
        top.linkTo(parent.top, margin = 16.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

@Composable
private fun buildScanPeldeTorButton(
    scope: ConstraintLayoutScope,
    text: String,
    scanRef: ConstrainedLayoutReference,
    errorRef: ConstrainedLayoutReference,
    uiEventHandler: UiEventsHandler<UiEvent>
) {
    with (scope) {
        ScanPeldeTorButton(
            modifier = Modifier.padding(all = 16.dp)
                               .constrainAs(scanRef) {
                                    constrainScanPeldeTorButton(errorRef, this)
                               }
                               .fillMaxWidth(),
            scanPeldeTorBtnText = text,
            onClick = { emitScanPeldeTorClick(uiEventHandler) }
        )
    }
}

private fun constrainScanPeldeTorButton(
    errorRef: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with (constrainScope) {
        top.linkTo(errorRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Linking to the parent's bottom closes the vertical chain, so the measured panel includes
        // the button and its padding.
        bottom.linkTo(parent.bottom)
    }
}

/**
 * Tapping the scan button only emits ScanPeldeTorTapped for the event consumer.
 */
private fun emitScanPeldeTorClick(uiEventHandler: UiEventsHandler<UiEvent>) {
    uiEventHandler.emit(UiEvent.ScanPeldeTorTapped)
}
