/*
 * Holds an image url with integer height and width for display.
 */
package app.prime.ui

data class Icon(
    val url: String,
    val height: Int,
    val width: Int
)
