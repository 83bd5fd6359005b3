/*
 * Holds the list of selectable options and the chosen one, which is null when nothing is selected.
 */
package app.selection

data class LordaLiaState(
    val options: List<Option>,
    val selectedOption: Option?
) {
    data class Option(
        val id: String,
        val text: String
    )
}
