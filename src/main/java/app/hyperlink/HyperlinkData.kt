/*
 * Immutable value holding a url string together with a title string.
 */
package app.hyperlink

data class HyperlinkData(
    val url: String,
    val title: String
)
