/*
 * Groups a header, optional tag and link, status, and experimental targets.
 */
package app.prime.api

data class ExperimentalPerformance(
    val header: String,
    val tag: String?,
    val redirectionUrl: String?,
    val primeStatus: PrimeStatus,
    val targets: List<Target.ExperimentalTarget>
)
