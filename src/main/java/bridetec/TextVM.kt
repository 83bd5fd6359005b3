/*
 * Text for the view, tagged as either plain or HTML content.
 */
package bridetec

sealed class TextVM {

    data class PlainString(val text: String): TextVM()

    data class HtmlString(val text: String): TextVM()
}
