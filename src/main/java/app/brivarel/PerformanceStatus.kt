/*
 * Three-level rating used for overall performance and for each target.
 */
package app.brivarel

enum class PerformanceStatus {
    GOOD,
    MODERATE,
    BAD
}
