/*
 * Five placements: the centre plus four corners, each corner named vertical side first.
 */
package displaysize

enum class NudgePosition() {
    CENTER,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
