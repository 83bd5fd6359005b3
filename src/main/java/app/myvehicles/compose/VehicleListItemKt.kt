/*
 * Renders one row of the vehicle list by choosing a vehicle card composable that matches the
 * runtime type of the given state. The same modifier and click callbacks are passed to every card.
 * The only exceptions are that onDocTatDelayedClick reaches just the verification-in-progress
 * card, and that the without-driver-details state picks between two layouts.
 */
package app.myvehicles.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.myvehicles.ui.DrateTroState
import app.myvehicles.ui.DrateTroState.ActiveState
import app.myvehicles.ui.DrateTroState.EligibleState
import app.myvehicles.ui.DrateTroState.VerificationErrorState
import app.myvehicles.ui.DrateTroState.VerificationInProgressState
import app.myvehicles.ui.DrateTroState.WaitListedState
import app.myvehicles.ui.DrateTroState.WithoutDriverDetailsState
import app.rendator.ActiveVehicle
import app.rendator.EligibleForRegistrationVehicle
import app.rendator.MissingDriverVehicle
import app.rendator.MissingDriverVehicleV2
import app.rendator.VerificationErrorVehicle
import app.rendator.VerificationInProgressVehicle
import app.rendator.WaitListedVehicle

/**
 * Stateless: it keeps nothing between recompositions, so each recomposition picks the card again
 * from whatever state it receives.
 */
@Composable
fun MyVehicleListItem(
    modifier: Modifier = Modifier,
    vehicleItemVm: DrateTroState,
    onItemClick: () -> Unit,
    onTrainingClick: () -> Unit,
    onDocTatDelayedClick: () -> Unit,
) {
    // Each branch smart-casts vehicleItemVm to its matched subtype before passing it on. If the
    // state matches none of these types, this row emits nothing.
    when (vehicleItemVm) {
        is ActiveState -> {
            ActiveVehicle(
                modifier = modifier,
                vehicleItemVm = vehicleItemVm,
                onItemClick = onItemClick,
                onTrainingClick = onTrainingClick
            )
        }
        is EligibleState -> {
            EligibleForRegistrationVehicle(
                modifier = modifier,
                vehicleItemVm = vehicleItemVm,
                onItemClick = onItemClick,
                onTrainingClick = onTrainingClick
            )
        }
        is VerificationErrorState -> {
            VerificationErrorVehicle(
                modifier = modifier,
                vehicleItemVm = vehicleItemVm,
                onItemClick = onItemClick,
                onTrainingClick = onTrainingClick
            )
        }
        is VerificationInProgressState -> {
            // This is the only card that receives onDocTatDelayedClick. A callback supplied for
            // any other state is never invoked.
            VerificationInProgressVehicle(
                modifier = modifier,
                vehicleItemVm = vehicleItemVm,
                onItemClick = onItemClick,
                onTrainingClick = onTrainingClick,
                onDocTatDelayedClick = onDocTatDelayedClick
            )
        }
        is WaitListedState -> {
            WaitListedVehicle(
                modifier = modifier,
                vehicleItemVm = vehicleItemVm,
                onItemClick = onItemClick,
                onTrainingClick = onTrainingClick
            )
        }
        is WithoutDriverDetailsState -> {
            // The showV2Layout flag on the state chooses the layout. False renders
            // MissingDriverVehicle and true renders MissingDriverVehicleV2. Both take the state
            // under the parameter name vehicleItemVM, so these named arguments must keep that
            // capitalisation.
            if (!vehicleItemVm.showV2Layout)
                MissingDriverVehicle(
                    modifier = modifier,
                    vehicleItemVM = vehicleItemVm,
                    onItemClick = onItemClick,
                    onTrainingClick = onTrainingClick
                )
            else {
                MissingDriverVehicleV2(
                    modifier = modifier,
                    vehicleItemVM = vehicleItemVm,
                    onItemClick = onItemClick,
                    onTrainingClick = onTrainingClick
                )
            }
        }
    }
}
