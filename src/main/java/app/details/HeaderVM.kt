/*
 * A header is plain text, text with an icon of any type, or none.
 */
package app.details

sealed class HeaderVM {
    data class TextOnlyHeaderVM(val text: String) : HeaderVM()
    data class TextWithIconHeaderVM<Icon>(
        val text: String,
        val icon: Icon
    ) : HeaderVM()

    data object NoHeaderVM : HeaderVM()
}
