/*
 * Encodes State as a single JSON string rather than an object. Decoding maps the three known
 * strings to their State values and turns any other string into UnPunished. Encoding writes
 * at_risk or punished, and unpunished for everything else.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object StateSerializer : KSerializer<State> {

    /**
     * The primitive string kind makes formats write the value inline as a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SyriLiaStateSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): State {
        return when (decoder.decodeString()) {
            "unpunished" -> State.UnPunished
            "at_risk" -> State.AtRisk
            "punished" -> State.Punished
            // Unknown states fall back to unpunished
            else -> State.UnPunished
        }
    }

    override fun serialize(encoder: Encoder, value: State) {
        // Each of the three known values written here decodes back to itself.
        encoder.encodeString(
            when (value) {
                State.AtRisk -> "at_risk"
                State.Punished -> "punished"
                else -> "unpunished"
            }
        )
    }
}
