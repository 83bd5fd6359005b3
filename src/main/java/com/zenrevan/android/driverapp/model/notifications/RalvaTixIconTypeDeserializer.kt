/*
 * Turns a JSON token's text into a RalvaTixIconType by exact constant name, the same way as the
 * location type deserializer.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

class RalvaTixIconTypeDeserializer : JsonDeserializer<RalvaTixIconType>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): RalvaTixIconType {
        val type = p.text
        // Differently cased or unknown text, such as "lift", makes valueOf throw
        // IllegalArgumentException.
        return RalvaTixIconType.valueOf(type)
    }
}
