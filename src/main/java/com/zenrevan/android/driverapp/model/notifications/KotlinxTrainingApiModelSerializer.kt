/*
 * This is the write side of the kotlinx bridge. TrainingApiModel is encoded to a JSON string with
 * the same JsonHolder.json settings and generated serializer.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import java.io.IOException

internal class KotlinxTrainingApiModelSerializer @JsonCreator constructor() : JsonSerializer<TrainingApiModel>() {
    @Throws(IOException::class)
    override fun serialize(
        value: TrainingApiModel,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        // writeRawValue inserts the string as an already-formed JSON value, so Jackson neither
        // quotes nor escapes it. Without this, the model would be written as a quoted string.
        gen.writeRawValue(JsonHolder.json.encodeToString(TrainingApiModel.serializer(), value))
    }
}
