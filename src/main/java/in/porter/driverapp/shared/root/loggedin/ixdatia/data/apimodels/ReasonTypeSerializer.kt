/*
 * Converts AcceptOrderReasonType to and from a plain string, so the enum and the response field
 * both use the same mapping.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ReasonTypeSerializer : KSerializer<AcceptOrderReasonType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ReasonType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AcceptOrderReasonType {
        val reason = decoder.decodeString()
        // A string that matches no serial name decodes to UNKNOWN instead of failing.
        return AcceptOrderReasonType.fromString(reason)
    }

    override fun serialize(encoder: Encoder, value: AcceptOrderReasonType) {
        // Lowercasing the enum name gives the same text fromString matches, for example
        // SOMEONE_ACCEPTED becomes someone_accepted.
        val reasonString: String = value.toString().lowercase()
        encoder.encodeString(reasonString)
    }
}
