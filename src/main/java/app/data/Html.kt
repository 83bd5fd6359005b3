/*
 * Wraps one content string; Html2 is another name for Html.
 */
package app.data

data class Html(
    val content: String
)

typealias Html2 = Html
