/*
 * Serializable model of delivery instructions: a list read from the JSON key "instructions_list",
 * each entry pairing a type with its description text.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInstructions(
    @SerialName("instructions_list")
    val instructions: List<Instruction>
) {
    @Serializable
    data class Instruction(
        val type: Type,
        val description: String
    ) {
        @Serializable
        enum class Type {
            /**
             * Text is the only declared instruction type.
             */
            @SerialName("text")
            Text,
        }
    }
}
