package com.zenrevan.android.driverapp.model.notifications

import app.locale.toShortString
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import `in`.porter.kmputils.commons.localization.Locale

class LocaleShortCodeSerializer2 : JsonSerializer<Locale>() {


    override fun serialize(value: Locale?, gen: JsonGenerator?, serializers: SerializerProvider?) {

        gen?.writeString(value?.toShortString())
    }
}
