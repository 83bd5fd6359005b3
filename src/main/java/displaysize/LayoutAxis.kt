/*
 * Axis choice with exactly two values, so a when over it needs no else branch.
 */
package displaysize

enum class LayoutAxis() {
    HORIZONTAL, VERTICAL
}
