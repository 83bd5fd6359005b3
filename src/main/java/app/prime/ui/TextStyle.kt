/*
 * Holds a color string, font size and font weight for text.
 */
package app.prime.ui

data class TextStyle(
    val textColor: String,
    val fontSize: Int,
    val fontWeight: Int
) {
    companion object {
        private val defaultStyle = TextStyle(
            textColor = "#FF000000",
            fontSize = 14,
            fontWeight = 300
        )
        /**
         * Every access returns one shared instance; use copy() for variants.
         */
        val default: TextStyle
            get() = defaultStyle
    }
}
