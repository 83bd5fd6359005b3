/*
 * Tags message text as HTML or plain so that callers can branch with an exhaustive when.
 */
package app.ui.message

sealed class TextContent {
    data class HtmlString(val content: String): TextContent()
    data class PlainString(val content: String): TextContent()
}
