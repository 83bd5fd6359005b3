/*
 * Returns a navigation-destination composable that shows AddressStatePicker, reading the current
 * selection from the observer and sending picks back to it.
 */
package address.ui

import address.picker.AddressViewModel
import address.viewmodel.AddressCountryObserver
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The NavBackStackEntry argument is ignored; both view models come from this function's
 * parameters.
 */
internal fun StatePickerPickerContent(
    viewModel: AddressCountryObserver,
    addressViewModel: AddressViewModel,
    navController: NavHostController
): @Composable (NavBackStackEntry) -> Unit = {
    AddressStatePicker(
        viewModel = addressViewModel,
        navController = navController,
        state = viewModel.selectedState.value,
        onStateSelected = { state -> viewModel.onAddressStateSelected(state) }
    )
}
