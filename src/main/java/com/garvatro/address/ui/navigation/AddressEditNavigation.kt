/*
 * Hosts the address editing flow in Compose navigation. It creates the view models, collects the
 * address and phone countries, and registers an edit screen plus country and state picker dialogs.
 * The view models are built outside the NavHost, so every destination gets the same instances and
 * sees the same country state.
 */
package com.garvatro.address.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.garvatro.address.di.AddressDIComponent
import com.garvatro.address.model.AddressEditState
import address.ui.ComposableLambdaAdapter
import address.ui.StatePickerContent2
import addresscountry.AddressEditViewModel
import addresscountry.AddressEditViewModelFactory
import countrypicker.CountryPickerViewModel
import countrypicker.CountryPickerViewModelFactory
import addressedit.AddressCountryObserver
import addressedit.AddressViewModelFactory
import helpers.AddressHelper
import com.garvatro.components.interfaces.model.contact.ContactData
import com.garvatro.components.interfaces.model.contact.Country
import androidx.compose.runtime.collectAsState

@Composable
internal fun AddressEditNavHost(
    addressState: AddressEditState,
    diComponent: AddressDIComponent,
    onContactDataReady: (data: ContactData) -> Unit,
    title: String,
) {
    // rememberNavController keeps one controller across recompositions. That same controller is
    // handed to every destination, so each one can open or pop the dialogs.
    val navController: NavHostController = rememberNavController()
    val addressEditStyle = diComponent.styleUtils().addressEditScreenStyle(title)

    // viewModel() calls the factory only the first time for its owner. Later recompositions return
    // the stored instance, so an addressState or onContactDataReady passed in after that never
    // reaches this view model.
    val addressViewModel: AddressCountryObserver =
        viewModel(
            factory =
                AddressViewModelFactory(
                    addressState = addressState,
                    diComponent = diComponent,
                    addressEditStyle = addressEditStyle,
                    validator = diComponent.addressValidator(),
                    onClose = onContactDataReady,
                ),
        )
    val countryPickerViewModel: CountryPickerViewModel =
        viewModel(factory = CountryPickerViewModelFactory(diComponent, diComponent.styleUtils().countryPickerStyle()))
    // The prefilled address country is passed in when there is one. Without prefilled data the
    // safe-call chain yields null, and getDeviceCountry receives null.
    val addressCountryViewModel: AddressEditViewModel =
        viewModel(
            factory =
                AddressEditViewModelFactory(
                    diComponent,
                    AddressHelper.getDeviceCountry(addressState.prefilledData?.address?.country),
                ),
        )

    // These are collected above the NavHost and passed down as State objects. The country picker
    // dialog then reads the current value whenever it composes, not a value captured when the
    // graph was built.
    val addressCountry: State<Country?> = addressViewModel.addressCountry.collectAsState()
    val phoneCountry: State<Country?> = addressViewModel.phoneCountry.collectAsState()

    NavHost(navController = navController, startDestination = Screen.AddressEdit.route) {
        addAddressEditDestinations(
            navController,
            addressViewModel,
            phoneCountry,
            addressCountry,
            countryPickerViewModel,
            addressCountryViewModel,
        )
    }
}

/**
 * All three destinations share the one controller and the same view model instances. The edit
 * screen and both pickers therefore read and update the same state.
 */
private fun NavGraphBuilder.addAddressEditDestinations(
    navController: NavHostController,
    addressViewModel: AddressCountryObserver,
    phoneCountry: State<Country?>,
    addressCountry: State<Country?>,
    countryPickerViewModel: CountryPickerViewModel,
    addressCountryViewModel: AddressEditViewModel,
) {
    // The start destination is registered by its string route. The two pickers below are
    // registered by type and shown as dialogs over it.
    composable(Screen.AddressEdit.route) {
        ComposableLambdaAdapter(navController, addressViewModel).Content()
    }

    dialog<Screen.CountryPicker> {
        CountryPickerContent(
            phoneCountry,
            addressCountry,
            countryPickerViewModel,
            navController,
            addressCountryViewModel,
            addressViewModel,
        )
    }
    dialog<Screen.StatePicker> {
        StatePickerContent2(addressViewModel, addressCountryViewModel, navController)
    }
}
