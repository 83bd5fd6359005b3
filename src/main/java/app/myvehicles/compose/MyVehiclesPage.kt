/*
 * Builds the vehicles screen as three stacked regions inside a ConstraintLayout: a header pinned
 * to the top, a footer pinned to the bottom, and a list section stretched between them. Each
 * region gets its own part of the page view model. Every click or display callback becomes a
 * VehicleListEvent sent through uiEventsHandler.emit, so the page keeps no state of its own.
 */
package app.myvehicles.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.R
import app.base.UiEventsHandler
import app.myvehicles.ui.MyVehiclesVM

@Composable
fun MyVehiclesPage(
    vm: MyVehiclesVM,
    uiEventsHandler: UiEventsHandler<VehicleListEvent>,
    modifier: Modifier,
) {

    // The caller's modifier is extended rather than replaced, so whatever the caller passes in
    // still applies before the full-size fill and background.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.sd_bg))
    ) {
        val (
            header,
            listSection,
            footer,
        ) = createRefs()

        MyVehiclesHeader(
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top)
                width = Dimension.matchParent
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            vm = vm.headerVm,
            backClick = { uiEventsHandler.emit(VehicleListEvent.BackClicks) },
            notificationClick = { uiEventsHandler.emit(VehicleListEvent.NotificationClicked) },
            customerSupportClick = { uiEventsHandler.emit(VehicleListEvent.CustomerSupportClicked) }
        )
        VehiclesSection(
            modifier = Modifier.constrainAs(listSection) {
                // The list's top and bottom depend on the header and footer, so it gets whatever
                // vertical space they leave.
                top.linkTo(header.bottom, 8.dp)
                bottom.linkTo(footer.top, 5.dp)
                // With fillToConstraints the list is exactly as tall as the gap, for example 8dp
                // below the header and 5dp above the footer, instead of wrapping its content and
                // overlapping them.
                height = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            vehiclesVM = vm.vehicleListVm,
            onItemClick = { uiEventsHandler.emit(VehicleListEvent.VehicleListItemClicks(it)) },
            onTrainingClick = { uiEventsHandler.emit(VehicleListEvent.TrainingClicked) },
            onCardLoad = { uiEventsHandler.emit(VehicleListEvent.VehicleCardLoad(it)) },
            onDocTatDelayedClick = { uiEventsHandler.emit(VehicleListEvent.DocTatDelayedClicked) }
        )
        MyVehiclesFooter(
            modifier = Modifier
                .constrainAs(footer) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Only the footer's bottom is linked, so its own content height decides where
                    // its top, and therefore the list's bottom, falls.
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth(),
            vm = vm.footerVm,
            onPayFeesCTAShown = { uiEventsHandler.emit(VehicleListEvent.OnPayFeesCTAShown(it)) },
            bankDetailsClick = { uiEventsHandler.emit(VehicleListEvent.BankDetailsClick) },
            addVehicleClick = { uiEventsHandler.emit(VehicleListEvent.AddVehicleClicks) },
            registerVehicleClick = { uiEventsHandler.emit(VehicleListEvent.RegisterVehicleClicked) }
        )
    }


}
