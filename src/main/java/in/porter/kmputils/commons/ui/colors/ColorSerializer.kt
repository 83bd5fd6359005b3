/*
 * Serializes Color2 as a single string, writing its hex property and passing the decoded string
 * back to the Color2 constructor. The descriptor is a primitive string kind named after the Color2
 * class.
 */
package `in`.porter.kmputils.commons.ui.colors

import color.Color2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ColorSerializer : KSerializer<Color2> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(Color2::class.simpleName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Color2 {
        return Color2(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Color2) {
        encoder.encodeString(value.hex)
    }
}
