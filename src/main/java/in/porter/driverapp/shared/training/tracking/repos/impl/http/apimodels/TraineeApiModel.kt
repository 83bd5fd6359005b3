/*
 * Serializable trainee whose id maps to JSON key "traineeId" and whose kind maps to "@type".
 */
package `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraineeApiModel(
    @SerialName("traineeId") val id: String,
    @SerialName("@type") val type: Type
) {
    /**
     * With no SerialName on the constants, they are written and read by their exact names.
     */
    @Serializable
    enum class Type {
        Lead,
        Driver
    }
}
