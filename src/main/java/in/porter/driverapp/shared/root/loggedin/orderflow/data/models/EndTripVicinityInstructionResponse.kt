package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No default is given, so JSON lacking "symeza_instructions" fails to decode.
 */
@Serializable
data class EndTripVicinityInstructionResponse(
    @SerialName("symeza_instructions") val nordaNex: NordaNex
)
