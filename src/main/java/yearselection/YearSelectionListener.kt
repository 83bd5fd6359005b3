/*
 * Callbacks from year selection: either the selected year as an Int or a dismissal.
 */
package yearselection

interface YearSelectionListener {
    fun onYearSelected(year: Int)
    fun onDismiss()
}
