/*
 * Counterpart of the deserializer: AppConfigDetails is encoded to JSON text with JsonHolder.json
 * and written as a raw value, so Jackson inserts it as is instead of quoting it as a string.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails

class KotlinxAppConfigDetailsSerializer @JsonCreator constructor() : JsonSerializer<AppConfigDetails>() {
    override fun serialize(value: AppConfigDetails, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeRawValue(JsonHolder.json.encodeToString(AppConfigDetails.serializer(), value))
    }
}
