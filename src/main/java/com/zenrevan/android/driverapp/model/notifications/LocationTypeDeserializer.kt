/*
 * Turns a JSON token's text into a LocationType by exact constant name.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

class LocationTypeDeserializer : JsonDeserializer<LocationType>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): LocationType {
        val type = p.text
        // valueOf is case-sensitive: "PICKUP" works, but "pickup" or an unknown name throws
        // IllegalArgumentException.
        return LocationType.valueOf(type)
    }
}
