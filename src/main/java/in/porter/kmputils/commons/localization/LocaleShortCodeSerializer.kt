/*
 * Serializes a Locale as a single string: serialize writes its short-string form, deserialize
 * parses the decoded string back through toLocale, and the descriptor declares a primitive STRING
 * named "Locale".
 */
package `in`.porter.kmputils.commons.localization

import app.locale.toLocale
import app.locale.toShortString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LocaleShortCodeSerializer : KSerializer<Locale> {
    /**
     * Built once, so every read of descriptor returns the same instance.
     */
    private val localeDescriptor = PrimitiveSerialDescriptor("Locale", PrimitiveKind.STRING)
    override val descriptor: SerialDescriptor
        get() = localeDescriptor

    override fun deserialize(decoder: Decoder): Locale {
        return decoder.decodeString().toLocale()
    }

    override fun serialize(
        encoder: Encoder,
        value: Locale
    ) {
        encoder.encodeString(
            value.toShortString()
        )
    }
}
