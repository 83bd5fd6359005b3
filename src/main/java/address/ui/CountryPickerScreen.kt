/*
 * Shows the country picker in a modal sheet. It collects the view model's filtered countries as
 * Compose state and creates CountryPickerSheetContent inside the sheet. That content gets the
 * selected country, the callback and the dismiss function the sheet provides.
 */
package address.ui

import address.viewmodel.CountryPickerViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.garvatro.address.model.CountryPickerType
import com.garvatro.address.model.Fixtures
import com.garvatro.components.interfaces.model.contact.Country

@Composable
fun showCountryPicker(
    viewModel: CountryPickerViewModel,
    navController: NavController,
    type: CountryPickerType,
    country: Country?,
    onCountrySelected: (Country) -> Unit
) {
    // The State object is passed down unread, so only the sheet content reads the list and
    // recomposes when it changes.
    val filteredCountries = viewModel.filteredCountries.collectAsState()

    // The tag built for this picker type is used as the sheet's title.
    val screenTestTag = Fixtures.createCountryPickerScreenTestTag(type)

    ModalPickerSheet(
        onDismiss = BottomSheetDismissHandler(viewModel),
        navController = navController,
        containerColor = viewModel.containerColor,
        title = screenTestTag,
        content = { dismissBottomSheet ->
            CountryPickerSheetContent(
                viewModel = viewModel,
                country = country,
                onCountrySelected = onCountrySelected,
                type = type,
                filteredCountriesState = filteredCountries
            ).renderSheet(dismissBottomSheet)
        }
    )
}
