/*
 * When invoked, clears the country picker's query by passing an empty string and null.
 */
package address.ui

import picker.CountryPickerViewModel

class BottomSheetDismissHandler(
    private val viewModel: CountryPickerViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onQueryChanged("", null)
    }
}
