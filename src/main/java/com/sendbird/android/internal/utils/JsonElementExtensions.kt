/*
 * Typed readers for Gson elements, each handing its Gson accessor to safelyCast so that a
 * wrong-kind element can come back as null, plus writers that log the element at dev level and
 * then serialize it with the shared GsonHolder instance. The array helpers build on the
 * toXxxOrNull readers to filter elements by kind.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal fun JsonElement.toBooleanOrNull() = safelyCast<Boolean, JsonElement>(this) { asBoolean }
internal fun JsonElement.toDoubleOrNull() = safelyCast<Double, JsonElement>(this) { asDouble }
internal fun JsonElement.toFloatOrNull() = safelyCast<Float, JsonElement>(this) { asFloat }
internal fun JsonElement.toIntOrNull() = safelyCast<Int, JsonElement>(this) { asInt }
internal fun JsonElement.toJsonArrayOrNull() = safelyCast<JsonArray, JsonElement>(this) { asJsonArray }
internal fun JsonElement.toJsonObjectOrNull() = safelyCast<JsonObject, JsonElement>(this) { asJsonObject }
internal fun JsonElement.toLongOrNull() = safelyCast<Long, JsonElement>(this) { asLong }
internal fun JsonElement.toStringOrNull() = safelyCast<String, JsonElement>(this) { asString }
internal fun JsonElement.toJsonElementOrNull() = safelyCast<JsonElement, JsonElement>(this) { this }

/**
 * Gives default whenever toJsonObjectOrNull yields null, for example for a string or number
 * element.
 */
internal fun JsonElement.toJsonObjectOrDefault(default: JsonObject) = toJsonObjectOrNull() ?: default

internal fun JsonElement.toJson(): String = this.also {
    Logger.dev("toJson: $this")
}.let {
    GsonHolder.gson.toJson(it)
}

internal fun JsonElement.toRequestBody() = this.also {
    Logger.dev("Request body: $this")
}.let {
    // Same Gson text as toJson, wrapped as an OkHttp body typed MIME_JSON; it logs its own line
    // instead of toJson's.
    RequestBody.create(MIME_JSON, GsonHolder.gson.toJson(it))
}
