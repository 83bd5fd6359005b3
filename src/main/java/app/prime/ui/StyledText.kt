/*
 * Pairs text with its style; default shares one empty-text instance using TextStyle's default.
 */
package app.prime.ui

data class StyledText(
    val text: String,
    val textStyle: TextStyle
) {
    companion object {
        private val empty = StyledText(
            text = "",
            textStyle = TextStyle.default
        )

        val default: StyledText
            get() = empty
    }
}
