/*
 * Text styling values: colour as a string, font size and weight as integers.
 */
package performance.model

data class TextConfig(val textColor: String, val fontSize: Int, val fontWeight: Int)
