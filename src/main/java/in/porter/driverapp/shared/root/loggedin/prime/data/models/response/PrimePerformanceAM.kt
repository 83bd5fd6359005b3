/*
 * Holds the prime performance response as decoded by kotlinx.serialization: a header, a status,
 * targets and a video link with its text.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only message may be null; the other fields have no defaults, so each must be in the input.
 */
@Serializable
data class PrimePerformanceAM(
    val header: String,
    val status: PerformanceStatusAM,
    val message: String?,
    @SerialName("performance_video_url")
    val performanceVideoUrl: String,
    @SerialName("performance_video_text")
    val performanceVideoText: String,
    val targets: List<TargetAM.PrimeTargetAM>
)
