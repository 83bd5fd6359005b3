/*
 * Decodes a work unit by reading its "type" key, choosing the matching generated serializer, and
 * parsing the same element again with the shared JsonHolder.json instance; encoding instead writes
 * the value's toString() as a single string.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import app.util6.getKey
import app.util6.getResult
import app.util6.parse
import encounter.JsonHolder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WorkUnitSerializer : KSerializer<WorkUnitApiModel> {

    override fun deserialize(decoder: Decoder): WorkUnitApiModel {
        // The element is read once, so its type can be checked before the concrete model is
        // decoded.
        val jsonElement = decoder.getResult()
        val type = jsonElement.getKey(key = "type")
        // Picks the concrete model by its "type" field; unknown types fall back to the default model.
        val workUnitSerializer = when (type) {
            "MBG" -> WorkUnitApiModel.MBGWorkUnitApiModel.serializer()
            "ORDER" -> WorkUnitApiModel.OrderWorkUnitApiModel.serializer()
            "LOGIN" -> WorkUnitApiModel.LoginWorkUnitApiModel.serializer()
            else -> WorkUnitApiModel.DefaultWorkUnitApiModel.serializer()
        }
        // The element is turned back into JSON text so that the chosen serializer can parse it
        // from scratch.
        return JsonHolder.json.parse(
            deserializer = workUnitSerializer,
            string = jsonElement.toString()
        )
    }

    override fun serialize(encoder: Encoder, value: WorkUnitApiModel) {
        encoder.encodeString(value.toString())
    }

    /**
     * Declares a primitive string kind, matching serialize; a new descriptor is built on each
     * access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(WorkUnitSerializer::class.simpleName!!, PrimitiveKind.STRING)
}
