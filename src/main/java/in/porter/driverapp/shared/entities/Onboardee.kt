/*
 * Serializable wrapper for an onboardee's id, read from the "onboardee_id" JSON key.
 */
package `in`.porter.driverapp.shared.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Onboardee(
    @SerialName(value = "onboardee_id")
    val id: String
)
