/*
 * Lets Jackson read AppConfigDetails through kotlinx.serialization: the current JSON value is read
 * as a tree, turned back into text and decoded with the shared JsonHolder.json instance, so that
 * instance's settings govern parsing.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails

class KotlinxAppConfigDetailsDeserializer @JsonCreator constructor() : JsonDeserializer<AppConfigDetails>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): AppConfigDetails {
        val asJsonString = p.readValueAsTree<JsonNode>().toString()
        return JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), asJsonString)
    }
}
