package app.ui.layout

/**
 * A card-library view's padding on each side, in dp.
 */
data class Padding(
    val top: Int = 0,
    val bottom: Int = 0,
    val start: Int = 0,
    val end: Int = 0,
)
