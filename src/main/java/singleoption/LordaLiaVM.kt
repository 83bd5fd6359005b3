/*
 * Screen display data made of a title, options with selected flags, and the continue label.
 */
package singleoption

data class LordaLiaVM(
    val title: String,
    val options: List<OptionVM>,
    val continueButtonLabel: String
) {
    data class OptionVM(
        val id: String,
        val text: String,
        val selected: Boolean
    )
}
