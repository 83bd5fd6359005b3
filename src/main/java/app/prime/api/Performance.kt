/*
 * Pairs a header and optional tag with the nested PrimePerformance details.
 */
package app.prime.api

data class Performance(
    val header: String,
    val tag: String?,
    val primePerformance: PrimePerformance
)
