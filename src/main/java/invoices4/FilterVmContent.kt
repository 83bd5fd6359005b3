/*
 * Filter data for the screen: every offered year, the months of the selected year as a
 * key-to-value map, and the current selection.
 */
package invoices4

data class FilterVmContent(
    val listOfYears: List<String>,
    val listOfMonths: Map<String, String>,
    val selectedFilterItem: SelectedFilterItem
) {
    override fun toString(): String {
        return "FilterVMContent(listOfYears=$listOfYears, listOfMonths=$listOfMonths, selectedFilterItem=$selectedFilterItem)"
    }
}
