/*
 * Serializable response envelope: status and message stay private, and the performance payload may
 * be null.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentalPerformanceResponse(
    private val status: String,
    private val message: String,
    val data: ExperimentalPerformanceAM?,
)
