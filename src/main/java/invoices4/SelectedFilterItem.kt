/*
 * Current filter choice: the year plus the chosen month's key and value.
 */
package invoices4

data class SelectedFilterItem(val year: String, val monthKey: String, val monthValue: String)
