/*
 * Pairs a text string with the colour, size and weight used to render it.
 */
package performance.model

data class StyledTextVM(val text: String, val textConfig: TextConfig)
