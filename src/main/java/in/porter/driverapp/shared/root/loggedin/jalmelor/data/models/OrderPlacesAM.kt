/*
 * Serializable order address in which only address is required, while the saved-address uuid,
 * doorstep text and saved name fall back to null when their JSON keys are absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPlacesAM(
    @SerialName("saved_address_uuid")
    val uuid: String? = null,
    @SerialName("doorstep_address")
    val doorStepAddress: String? = null,
    @SerialName("saved_address_name")
    val savedAddress: String? = null,
    val address: String
)
