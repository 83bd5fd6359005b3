/*
 * Decodes each content item of a training module by reading its "@type" value and passing the same
 * JSON element to the generated serializer for image or video content. Encoding works differently:
 * the item is written as one plain string, not as a JSON object.
 */
package `in`.porter.driverapp.shared.training.content.repos.impl.http.apimodels

import app.util6.getKey
import app.util6.getResult
import encounter.json
import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TorbeTorContentApiModelSerializer : KSerializer<TorbeTorApiModel.Content> {
    /**
     * Declares a string-kind primitive named after Content, which matches the single string that
     * serialize writes.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        TorbeTorApiModel.Content::class.simpleName!!,
        PrimitiveKind.STRING
    )

    // Picks the concrete content type from the "@type" discriminator
    override fun deserialize(decoder: Decoder): TorbeTorApiModel.Content {
        val jsonElement = decoder.getResult()
        return when (val type = jsonElement.getKey("@type")) {
            "Image" -> {
                json.decodeFromJsonElement(TorbeTorApiModel.Content.ImageContent.serializer(), jsonElement)
            }
            "Video" -> {
                json.decodeFromJsonElement(TorbeTorApiModel.Content.VideoContent.serializer(), jsonElement)
            }
            else -> throw SealedClassRegistrationException(TorbeTorApiModel.Content::class.simpleName!!, type)
        }
    }

    override fun serialize(encoder: Encoder, value: TorbeTorApiModel.Content) {
        // Writes the data class toString text as one string, for example ImageContent(id=a,
        // imageUrl=b).
        encoder.encodeString(value.toString())
    }
}
