/*
 * Serializable performance section: header, nullable tag, and a nested object read from the
 * prime_performance key.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PerformanceAM(
    val header: String,
    val tag: String?,
    @SerialName("prime_performance") val primePerformance: PrimePerformanceAM
)
