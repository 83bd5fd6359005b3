/*
 * Three-value enum whose ordinals run GOOD 0, MODERATE 1, BAD 2.
 */
package app.prime.api

enum class Rating {
    GOOD,
    MODERATE,
    BAD
}
