package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import `in`.porter.kmputils.commons.Money

class MoneyJsonSerializer : JsonSerializer<Money>() {

    override fun serialize(value: Money?, gen: JsonGenerator?, serializers: SerializerProvider?) {

        gen?.writeNumber(value?.amountInDouble.toString())
    }
}
