/*
 * Jackson deserializer that builds the shared Locale type from a JSON scalar through the toLocale
 * extension.
 */
package com.zenrevan.android.driverapp.model.notifications

import app.locale.toLocale
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import `in`.porter.kmputils.commons.localization.Locale
import java.io.IOException

class LocaleShortCodeDeserializer @JsonCreator constructor() : JsonDeserializer<Locale>() {
    @Throws(IOException::class)
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext
    ): Locale {
        // For a string token, valueAsString gives its text. For a number or boolean, it gives that
        // value's text form.
        return p.valueAsString.toLocale()
    }
}
