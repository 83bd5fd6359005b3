/*
 * Draws the vehicle registration sheet from a RegistrationVM and reports user actions as
 * PaymentUiEvent values through the given handler. A close icon sits above a white panel with
 * rounded top corners, which is laid out in three stacked regions: toolbar, content, and bottom
 * action area. The content region's body depends on the VM subtype, and the bottom action's event
 * depends on the bottomVM subtype. Data flows one way: the view keeps no state beyond scroll
 * position and only emits events.
 */
package app.vehicleregistration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.UiEventsHandler
import app.payment.vm.PaymentUiEvent
import app.payment.vm.RegistrationVM
import app.payment.vm.RegistrationVM.RegistrationAllowedVM
import app.payment.vm.RegistrationVM.RegistrationNotAllowedVM
import app.payment.vm.PayButtonVM.AllWaitlistedBottomVM
import app.payment.vm.PayButtonVM.PayRegistrationFeeButtonVM
import allera.setTestResourceId
import com.zenrevan.android.driverapp.ribs.root.compose.toolbar.Toolbar

@Composable
fun VehicleRegistrationView(
    vm: RegistrationVM,
    uiEventsHandler: UiEventsHandler<PaymentUiEvent>,
    modifier: Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping this 44dp icon emits CloseClicked. It has no content description, so
        // accessibility services get no label for it.
        Image(
            painterResource(R.drawable.ic_close_borderless),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .height(44.dp)
                .width(44.dp)
                .clickable {
                    emitCloseEvent(uiEventsHandler)
                }
                .setTestResourceId("vehicle_registration_close_button")
        )

        // The clip comes before the background so the white fill follows the rounded top corners;
        // in the other order the fill would be painted with square corners.
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(colorResource(id = R.color.white))
        ) {
            val (toolbarRef, contentRef, bottomRef) = createRefs()

            Toolbar(
                title = vm.headerText,
                modifier = Modifier.constrainAs(toolbarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.setTestResourceId("vehicle_registration_toolbar")
            )

            // The content height is capped at 400dp and scrolls past that. A short body shrinks to
            // fit because the height is wrap-content.
            Box(
                modifier = Modifier
                    .sizeIn(maxHeight = 400.dp)
                    .verticalScroll(rememberScrollState())
                    .constrainAs(contentRef) {
                        // Linking both edges places the content between the toolbar's bottom and
                        // the bottom area's top, so it never overlaps either.
                        linkTo(top = toolbarRef.bottom, bottom = bottomRef.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.wrapContent
                    },
                contentAlignment = Alignment.TopStart
            ) {
                when (vm) {
                    is RegistrationNotAllowedVM -> {
                        RegistrationNotAllowedContent(vm)
                    }

                    is RegistrationAllowedVM -> {
                        // The callback receives (checked, id), but the event takes them in the
                        // reverse order (id, checked).
                        RegistrationAllowedContent(vm) { checked, id ->
                            uiEventsHandler.emit(PaymentUiEvent.VehicleCheckBoxChanged(id, checked))
                        }
                    }
                }
            }

            Box(
                modifier = Modifier
                    .constrainAs(bottomRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The event is chosen at click time from vm.bottomVM: AllWaitlistedBottomVM gives
                // DismissClicked, PayRegistrationFeeButtonVM gives PayRegistrationFeeClicked
                // carrying its amountTxt, and any other subtype gives RetryClicked. Binding it to
                // a val enables the smart cast that reads amountTxt.
                VehicleRegistrationBottomView(vm.bottomVM) {
                    uiEventsHandler.emit(
                        when (val bottomVM = vm.bottomVM) {
                            is AllWaitlistedBottomVM -> PaymentUiEvent.DismissClicked
                            is PayRegistrationFeeButtonVM -> PaymentUiEvent.PayRegistrationFeeClicked(
                                bottomVM.amountTxt
                            )

                            else -> PaymentUiEvent.RetryClicked
                        }
                    )
                }
            }
        }

    }
}

private fun emitCloseEvent(uiEventsHandler: UiEventsHandler<PaymentUiEvent>) {
    uiEventsHandler.emit(PaymentUiEvent.CloseClicked)
}
