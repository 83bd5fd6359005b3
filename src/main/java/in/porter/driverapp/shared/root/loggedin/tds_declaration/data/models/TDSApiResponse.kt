/*
 * Serializable response: a present flag plus an optional MelroViaInstructionApiModel, mapped from
 * the JSON key tds_request.
 */
package `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TDSApiResponse(
    val present: Boolean,
    @SerialName("tds_request")
    val melroViaInstruction: MelroViaInstructionApiModel?
)
