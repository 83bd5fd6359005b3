/*
 * Lists filter periods, each a year string with a map from string keys to string values for
 * months.
 */
package app.invoice2

data class InvoicesFilter(
    val periods: List<Period>
) {
    data class Period(
        val year: String,
        val months: Map<String, String>
    )
}
