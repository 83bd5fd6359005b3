/*
 * Holds the label and visual style of the screen's bottom button.
 */
package payment.termination

data class BottomButtonVM(
    val text: String,
    val style: ButtonStyle
)
