/*
 * Converts a Country2 to and from a plain string value: serialize writes value.name, and
 * deserialize matches the decoded string against four fixed spellings and maps each one to its
 * Country2 value.
 */
package `in`.porter.kmputils.commons.country.data

import app.country3.Country2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CountryAsStringSerializer : KSerializer<Country2> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        CountryAsStringSerializer::class::simpleName.get()!!,
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Country2 {
        val stringValue = decoder.decodeString()
        // Matching is exact and case-sensitive, so "india" or " India" falls to the else branch
        // and throws IllegalArgumentException, which stops the whole decode.
        return when (stringValue) {
            "Bangladesh" -> Country2.Bangladesh
            "UAE" -> Country2.UAE
            "India" -> Country2.India
            "Turkiye" -> Country2.Turkiye
            else -> throw IllegalArgumentException(
                "$stringValue doesnot match any of the country in ${Country2::class.simpleName}"
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Country2) {
        encoder.encodeString(value.name)
    }
}
