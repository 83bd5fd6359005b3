package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data of ExperimentalPerformanceResponse; tag and redirectionUrl may be null.
 */
@Serializable
data class ExperimentalPerformanceAM(
    val header: String,
    val tag: String?,
    @SerialName("redirection_url") val redirectionUrl: String?,
    @SerialName("prime_status") val primeStatus: PrimeStatusAM,
    val targets: List<TargetAM.ExperimentalTargetAM>
)
