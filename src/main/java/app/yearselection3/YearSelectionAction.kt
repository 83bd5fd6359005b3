/*
 * User events from the year picker: a chosen year or a header tap.
 */
package app.yearselection3

sealed class YearSelectionAction {
    data class YearClick(val year: Int) : YearSelectionAction()
    object HeaderClick : YearSelectionAction()
}
