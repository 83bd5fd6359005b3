/*
 * Bridges Jackson deserialization to kotlinx serialization for onboarding status models: Jackson
 * reads the incoming JSON as a tree, and the kotlinx serializer decodes the model from it.
 */
package com.zenrevan.android.driverapp.data.auth

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel

class KotlinxOnboardingStatusDataModelDeserializer @JsonCreator constructor() : JsonDeserializer<OnboardingStatusDataModel>() {
  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): OnboardingStatusDataModel {
    val node = p.readValueAsTree<JsonNode>()
    // The tree is turned back into a JSON string so that the kotlinx decoder, using
    // JsonHolder.json settings, does the parsing.
    return JsonHolder.json.decodeFromString(OnboardingStatusDataModel.serializer(), node.toString())
  }
}
