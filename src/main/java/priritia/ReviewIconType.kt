package priritia

/**
 * Has a single constant, and PririTiaMapper always picks it.
 */
enum class ReviewIconType {
  ReviewIcon
}
