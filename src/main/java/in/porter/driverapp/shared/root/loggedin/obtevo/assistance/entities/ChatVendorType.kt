/*
 * Lists the chat vendor kinds, each serialized under the lowercase name given in its SerialName.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enum for chat vendor types.
 */
@Serializable
enum class ChatVendorType {
    @SerialName("agentic_ai")
    AGENTIC_AI,

    @SerialName("sprinklr")
    SPRINKLR
}
