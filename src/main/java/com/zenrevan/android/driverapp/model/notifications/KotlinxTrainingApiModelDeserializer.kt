/*
 * Connects Jackson to kotlinx.serialization for TrainingApiModel, so that this model can sit
 * inside Jackson-parsed notifications. Decoding uses the shared JsonHolder.json settings and the
 * model's generated serializer.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import java.io.IOException

internal class KotlinxTrainingApiModelDeserializer @JsonCreator constructor() : JsonDeserializer<TrainingApiModel>() {
    @Throws(IOException::class)
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext
    ): TrainingApiModel {
        // The current value is read as a Jackson tree and printed back to JSON text, so kotlinx
        // gets the whole subtree. Malformed or mismatched input makes decodeFromString throw a
        // SerializationException.
        return JsonHolder.json.decodeFromString(TrainingApiModel.serializer(), p.readValueAsTree<JsonNode>().toString())
    }
}
