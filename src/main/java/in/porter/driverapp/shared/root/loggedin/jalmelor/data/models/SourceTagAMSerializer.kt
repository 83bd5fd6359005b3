/*
 * Chooses the SourceTagAM subtype by reading the name field before the whole object is decoded.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SourceTagAMSerializer : JsonContentPolymorphicSerializer<SourceTagAM>(SourceTagAM::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SourceTagAM> {
        // Null when name is absent; a non-object element or a non-primitive name throws instead.
        val type = element.jsonObject["name"]?.jsonPrimitive?.content

        // For example, name load_assist gives RalvaTixTagAM, while a missing or any other name
        // gives UnknownTagAM.
        return when (type) {
            "load_assist" -> SourceTagAM.RalvaTixTagAM.serializer()

            else -> SourceTagAM.UnknownTagAM.serializer()
        }
    }
}
