/*
 * Holds the starting and ending integer X and Y coordinates of a move.
 */
package app.bubble

data class BubbleMovePositions(
    val initialPositionX: Int,
    val initialPositionY: Int,
    val finalPositionX: Int,
    val finalPositionY: Int,
)
