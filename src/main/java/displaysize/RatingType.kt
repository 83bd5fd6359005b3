/*
 * Two rating kinds; this CUSTOM_RATING is a different type from ComponentType.CUSTOM_RATING.
 */
package displaysize

enum class RatingType() {
    RATING,
    CUSTOM_RATING
}
