/*
 * Builds a full-screen order bottom sheet from a GalbeLioVM: a header, a scrollable body and,
 * layered on top, an optional de-allocation alert or pop-up. The composables only read properties
 * of the VM. Every tap, plus the moment the de-allocation overlay first appears, is sent as a
 * GalbeLioEvent through the one UiEventsHandler passed down from the entry point. The body uses a
 * ConstraintLayout, so the vertical order of its sections comes from the constraint links rather
 * than from the order of the calls.
 */
package galbelio

import app.base.R as BaseR
import app.base.UiEventsHandler
import app.order.viewmodel.AlertState
import app.order.viewmodel.ItemDetailsVM
import app.order.viewmodel.GalbeLioVM
import app.theme.AppColors
import app.ralvatix.RalvaTixDetails
import app.ralvatix.OrderServiceTypeView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.sendbird.uikit.R
import allera.conditional
import allera.toColor
import ui.pmodifiers.sideBorder
import ui.pmodifiers.BorderType
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.items

/**
 * Entry point: lays out the header and body in a Column, then the de-allocation overlay over both.
 */
@Composable
fun GalbeLioBottomSheet(
    vm: GalbeLioVM,
    uiEventsHandler: UiEventsHandler<GalbeLioEvent>,
    modifier: Modifier
) {
    // Box draws its children in call order, so OrderDeAllocationUI, called after the Column, is
    // drawn above the header and body and can cover the whole sheet.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The header's close icon emits TapBackEvent; the header itself keeps no state.
            BottomSheetHeader(
                vm,
                onClose = {
                    uiEventsHandler.emit(GalbeLioEvent.TapBackEvent)
                },
            )

            BottomSheetContent(vm, uiEventsHandler)
        }

        // Draws nothing when orderDeAllocationVM is null or AlertState.None, leaving only the
        // Column visible.
        OrderDeAllocationUI(vm.orderDeAllocationVM, uiEventsHandler)
    }
}

/**
 * Body of the sheet: fare, pickup, optional ralvaTix details, waypoint rows, optional trip-details
 * toggle and a footer pinned to the bottom.
 */
@Composable
private fun BottomSheetContent(
    vm: GalbeLioVM,
    uiEventsHandler: UiEventsHandler<GalbeLioEvent>
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.WHITE_F3F4F6.toColor())
    ) {
        // All references are created before any child is placed, so a constraint can name a
        // sibling composed later, as ralvaTix does with rows.top and rows does with
        // showAllWaypoints.top.
        val (
            fare,
            pickup,
            rows,
            scheduledOrderFooter,
        ) = createRefs()
        val (
            showAllWaypoints,
            ralvaTix,
        ) = createRefs()

        //Fare Details
        Text(
            text = vm.fare,
            modifier = Modifier
                .constrainAs(fare) {
                    // The fare is the top section; the pickup block hangs from its bottom.
                    top.linkTo(parent.top)
                    linkTo(start = parent.start, end = parent.end)
                }
                .padding(16.dp)
                .fillMaxWidth(),
            color = AppColors.BLACK_1B2531.toColor(),
            fontSize = 28.sp,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
        )


        //Pickup details below fare details
        PickupDetails(
            pickupDetails = vm.pickupDetails,
            modifier = Modifier
                .height(64.dp)
                .constrainAs(pickup) {
                    linkTo(start = parent.start, end = parent.end)
                    top.linkTo(fare.bottom)
                }
                .padding(start = 16.dp, end = 16.dp)
                .background(AppColors.GRAY_FCFCFD.toColor(), RoundedCornerShape(12.dp))
        )
        // Shown only when ralvaTixItemDetailsVM is non-null; the rows constraint below checks the
        // same condition to pick its top anchor.
        vm.ralvaTixItemDetailsVM?.let { ralvaTixItemDetails ->
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .constrainAs(
                        ralvaTix
                    ) {
                        linkTo(start = parent.start, end = parent.end)
                        // Linking both top and bottom with bias 0f places the box at the top of
                        // the space between pickup and rows instead of centring it there.
                        linkTo(top = pickup.bottom, bottom = rows.top, bias = 0f)
                    }
            ) {
                // isStart is true only for the CatalogItemDetailsVM subtype; expansion state comes
                // from the VM, and a tap only emits RalvaTixExpandEvent.
                RalvaTixDetails(
                    vm = ralvaTixItemDetails,
                    modifier = Modifier,
                    isStart = vm.ralvaTixItemDetailsVM is ItemDetailsVM.CatalogItemDetailsVM,
                    expanded = vm.shouldExpandRalvaTixItemDetails,
                    backgroundColor = AppColors.GRAY_FCFDFD,
                    expandItemDetails = {
                        uiEventsHandler.emit(GalbeLioEvent.RalvaTixExpandEvent)
                    }
                )
            }
        }

        // The waypoint list scrolls inside a height range of 120 to 500 dp, so a long list scrolls
        // within the sheet rather than pushing the footer down.
        LazyColumn(
            modifier = Modifier
                .constrainAs(rows) {
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                    )
                    // Rows sit below the load assist section when it is shown, else below pickup details
                    if (vm.ralvaTixItemDetailsVM != null) {
                        linkTo(top = ralvaTix.bottom, bottom = showAllWaypoints.top, bias = 0f)
                    } else {
                        linkTo(top = pickup.bottom, bottom = showAllWaypoints.top, bias = 0f)
                    }
                }
                .heightIn(min = 120.dp, max = 500.dp)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .conditional(vm.tripDetailsText == null) {
                    clip(RoundedCornerShape(16.dp))
                }
                .conditional(vm.tripDetailsText != null) {
                    clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                }
                .background(AppColors.GRAY_FCFCFD.toColor())
                .padding(12.dp),
        ) {
            // Events carry wayPoint.wayPointIndex, the waypoint's own index, not its position in
            // galviVioList. The two differ if the list is a filtered subset, for example when not
            // all waypoints are shown.
            items(vm.galviVioList) { wayPoint ->
                WaypointAddressView(
                    wayPoint,
                    onItemSelect = {
                        uiEventsHandler.emit(GalbeLioEvent.OnWaypointPrimaryEvent(index = wayPoint.wayPointIndex))
                    },
                    onCall = {
                        uiEventsHandler.emit(GalbeLioEvent.CallCustomerEvent(index = wayPoint.wayPointIndex))
                    },
                    onNavigate = {
                        uiEventsHandler.emit(GalbeLioEvent.NavigateEvent(index = wayPoint.wayPointIndex))
                    },
                )
            }
        }

        // The toggle row exists only when tripDetailsText is non-null. It sits directly under
        // rows, and its top border separates it from the list.
        vm.tripDetailsText?.let { tripDetailsText ->
            //Show all waypoints toggle below the waypoint rows
            Row(
                modifier = Modifier
                    .constrainAs(showAllWaypoints) {
                        linkTo(start = parent.start, end = parent.end)
                        top.linkTo(rows.bottom)
                    }
                    .padding(horizontal = 16.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                    .background(AppColors.GRAY_FCFCFD.toColor())
                    .sideBorder(
                        BorderType.TopBorder,
                        1.dp,
                        AppColors.GRAY_E5E7EB.toColor()
                    )
                    .clickable {
                        // A tap only emits TripDetailsClick; the chevron changes once the VM's
                        // showAllWaypoints value changes and the sheet recomposes.
                        uiEventsHandler.emit(
                            GalbeLioEvent.TripDetailsClick
                        )
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = tripDetailsText,
                    modifier = Modifier.wrapContentSize(),
                    color = AppColors.BLUE_0A57FF.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The chevron points up while showAllWaypoints is true and down otherwise.
                Icon(
                    painter = painterResource(
                        if (vm.showAllWaypoints) BaseR.drawable.ic_chevron_up
                        else BaseR.drawable.ic_chevron_down
                    ),
                    contentDescription = "showAllWaypoints",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = AppColors.BLUE_0A57FF.toColor()
                )
            }
        }

        //Bottom sheet footer
        ScheduleOrderBottomSheetFooter(
            vm = vm.primaryActionButtonVM,
            onPrimaryButtonAction = {
                uiEventsHandler.emit(GalbeLioEvent.PrimaryActionEvent)
            },
            onCancelButtonAction = {
                uiEventsHandler.emit(GalbeLioEvent.CancelTapEvent)
            },
            modifier = Modifier
                .constrainAs(scheduledOrderFooter) {
                    // The footer is pinned to the parent's bottom edge, and its two buttons map to
                    // PrimaryActionEvent and CancelTapEvent.
                    linkTo(start = parent.start, end = parent.end)
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}

/**
 * Fixed 60 dp header with a bottom border: service type on the left, close icon on the right.
 */
@Composable
private fun BottomSheetHeader(
    vm: GalbeLioVM,
    onClose: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(AppColors.GRAY_FCFCFD.toColor())
            .sideBorder(
                BorderType.BottomBorder,
                1.dp,
                AppColors.GRAY_E5E7EB.toColor()
            ),
    ) {
        val (
            serviceType,
            close,
        ) = createRefs()

        OrderServiceTypeView(
            vm = vm.orderServiceTypeVM,
            modifier = Modifier
                .constrainAs(serviceType) {
                    start.linkTo(parent.start)
                    // Linking top and bottom to the parent centres the service type view
                    // vertically; the close icon uses the same linking.
                    linkTo(top = parent.top, bottom = parent.bottom)
                }
                .padding(start = 16.dp),
        )

        // After the 16 dp end padding, the icon gets a 28 dp box, and the inner 5 dp padding
        // leaves 18 dp for the drawing.
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = "back",
            modifier = Modifier
                .constrainAs(close) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                    end.linkTo(parent.end)
                }
                .padding(end = 16.dp)
                .size(28.dp)
                .padding(5.dp)
                .clickable { onClose() },
            tint = AppColors.BLACK_2D2F34.toColor(),
        )
    }
}

/**
 * Chooses which de-allocation overlay to show from the AlertState subtype and reports its first
 * appearance.
 */
@Composable
private fun OrderDeAllocationUI(
    vm: AlertState?,
    uiEventsHandler: UiEventsHandler<GalbeLioEvent>
) {
    // takeIf turns both null and AlertState.None into null, so the let block, effect included,
    // runs only for a shown state.
    vm.takeIf { it !is AlertState.None }?.let { deAllocationVM ->
        LaunchedEffect("OrderDeAllocationUIShown") {
            uiEventsHandler.emit(GalbeLioEvent.DeAllocationRenderedEvent)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Any subtype other than AlertVM or PopUpVM leaves an empty full-size Box, but the
            // rendered event above has still been emitted.
            when (deAllocationVM) {
                is AlertState.AlertVM -> {
                    OrderDeAllocationAlert(
                        deAllocationVM, uiEventsHandler, modifier = Modifier.fillMaxSize()
                    )
                }
                is AlertState.PopUpVM -> {
                    OrderDeAllocationPopUp(
                        deAllocationVM,
                        uiEventsHandler,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                else -> Unit
            }
        }
    }
}
