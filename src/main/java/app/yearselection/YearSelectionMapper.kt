/*
 * Turns year-selection params into the screen's view model, taking its title from the invoice
 * strings' pickFinancialYear. The state argument is not used in the mapping.
 */
package app.yearselection

import app.mvi.StringScreen
import app.state.ready.FailedState
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import yearselection.YearSelectionParams

class YearSelectionMapper(
    private val strings: InvoiceStrings
): StringScreen<YearSelectionParams, FailedState, YearSelectionVM>() {

    override fun map(params: YearSelectionParams, state: FailedState): YearSelectionVM =
        with (strings) {
            YearSelectionVM(
                title = pickFinancialYear,
                yearItemsVM = params.toYearItems()
            )
        }

    /**
     * Marks each year equal to selectedYear as selected. For example, years [2022, 2023] with
     * selectedYear 2023 select only the second item, and a selectedYear not in the list selects
     * none.
     */
    private fun YearSelectionParams.toYearItems(): List<YearItem> =
        years.map { year ->
            YearItem(
                year = year,
                isSelected = year == selectedYear
            )
        }
}
