/*
 * Only one style, STAR, so values() always has length one.
 */
package displaysize

enum class RatingStyle() {
    STAR
}
