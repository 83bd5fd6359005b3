/*
 * Serializes a nullable string: encoding writes a string only when one is present, and decoding
 * always reads one, so a null comes only from a field default.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** String serializer that writes nothing for a null value. */
object OptionalStringSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OptionalString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String?) {
        // For null, the let block is skipped and the encoder gets no call at all.
        value?.let { encoder.encodeString(it) }
    }

    override fun deserialize(decoder: Decoder): String {
        return decoder.decodeString()
    }
}
