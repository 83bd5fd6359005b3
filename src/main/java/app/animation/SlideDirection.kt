/*
 * The four directions a slide can move, each named from start to end.
 */
package app.animation

enum class SlideDirection {
    BOTTOM_TO_TOP,
    TOP_TO_BOTTOM,
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT
}
