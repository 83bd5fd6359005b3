/*
 * Carries a header, Rating status, optional message, video link and text, and targets.
 */
package app.prime.api

data class PrimePerformance(
    val header: String,
    val status: Rating,
    val message: String?,
    val performanceVideoUrl: String,
    val performanceVideoText: String,
    val targets: List<Target.PrimeTarget>
)
