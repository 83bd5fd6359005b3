/*
 * Gives Gson JsonObject typed read and write helpers. Writes go through addIfNonNull, which
 * chooses addProperty or add by the runtime type of the value; addIf and addIfNotEmpty gate that
 * call on a predicate. Reads come in OrNull, OrDefault and OrThrow forms. Each default or throwing
 * form wraps its OrNull form, which fetches the key with get and hands the element to a converter.
 * The last group parses strings and copies JsonObjects into ordered Kotlin maps and back.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The predicate runs first, so a false result skips the write even when the value is non-null.
 */
internal fun JsonObject.addIf(key: String, value: Any?, predicate: () -> Boolean) {
    if (!predicate()) return
    addIfNonNull(key, value)
}

internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    // There is no else branch, so null and any unlisted type add nothing and leave an existing key
    // untouched.
    when (value) {
        is Number -> addProperty(key, value)
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is Collection<*> -> add(key, value.toJsonArray())
        is Map<*, *> -> add(key, value.toJsonObject())
        is JsonElement -> add(key, value)
    }
}

internal fun JsonObject.addIfNotEmpty(key: String, value: Collection<*>?) {
    // The predicate is false for both null and empty, so null and emptyList() add no key; a
    // non-empty value then goes through addIfNonNull.
    addIf(key, value) { value?.isNotEmpty() == true }
}

internal fun JsonObject.addIfNotEmpty(key: String, value: Map<*, *>?) {
    addIf(key, value) { value?.isNotEmpty() == true }
}

internal fun JsonObject.addIfNotEmpty(key: String, value: String?) {
    addIf(key, value) { value?.isNotEmpty() == true }
}

internal fun JsonObject.getAsJsonObjectList(key: String, default: List<JsonObject>): List<JsonObject> {
    return getAsJsonObjectListOrNull(key) ?: default
}

internal fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? {
    // When get finds no such key, the chain stops and returns null; otherwise a new ArrayList is
    // passed in on each call as the list to fill.
    return getJsonArrayOrNull(key)?.toJsonObjectList(ArrayList())
}

internal fun JsonObject.getAsLongList(key: String, default: List<Long>): List<Long> {
    return getAsLongListOrNull(key) ?: default
}

internal fun JsonObject.getAsLongListOrNull(key: String): List<Long>? {
    return getJsonArrayOrNull(key)?.toLongList(ArrayList())
}

internal fun JsonObject.getAsStringList(key: String, default: List<String>): List<String> {
    return getAsStringListOrNull(key) ?: default
}

internal fun JsonObject.getAsStringListOrNull(key: String): List<String>? {
    return getJsonArrayOrNull(key)?.toStringList(ArrayList())
}

internal fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean {
    return getBooleanOrNull(key) ?: default
}

internal fun JsonObject.getBooleanOrNull(key: String): Boolean? {
    return get(key)?.toBooleanOrNull()
}

internal fun JsonObject.getBooleanOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("Boolean", key, this) }
): Boolean {
    // lazyMessage runs only on the failure path. Building the default message prints the whole
    // receiver object, so that cost is paid only when the exception is thrown.
    return getBooleanOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())
}

internal fun JsonObject.getDoubleOrDefault(key: String, default: Double): Double {
    return getDoubleOrNull(key) ?: default
}

internal fun JsonObject.getDoubleOrNull(key: String): Double? {
    return get(key)?.toDoubleOrNull()
}

internal fun JsonObject.getFloatOrNull(key: String): Float? {
    return get(key)?.toFloatOrNull()
}

internal fun JsonObject.getIntOrDefault(key: String, default: Int): Int {
    return getIntOrNull(key) ?: default
}

internal fun JsonObject.getIntOrNull(key: String): Int? {
    return get(key)?.toIntOrNull()
}

internal fun JsonObject.getJsonArrayOrDefault(key: String, default: JsonArray): JsonArray {
    return getJsonArrayOrNull(key) ?: default
}

internal fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? {
    return get(key)?.toJsonArrayOrNull()
}

internal fun JsonObject.getJsonElementOrNull(key: String): JsonElement? {
    return get(key)?.toJsonElementOrNull()
}

internal fun JsonObject.getJsonObjectOrDefault(key: String, default: JsonObject): JsonObject {
    return getJsonObjectOrNull(key) ?: default
}

internal fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? {
    return get(key)?.toJsonObjectOrNull()
}

internal fun JsonObject.getJsonObjectOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("JsonObject", key, this) }
): JsonObject {
    return getJsonObjectOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())
}

internal fun JsonObject.getLongOrDefault(key: String, default: Long): Long {
    return getLongOrNull(key) ?: default
}

internal fun JsonObject.getLongOrNull(key: String): Long? {
    return get(key)?.toLongOrNull()
}

internal fun JsonObject.getStringOrDefault(key: String, default: String): String {
    return getStringOrNull(key) ?: default
}

internal fun JsonObject.getStringOrNull(key: String): String? {
    return get(key)?.toStringOrNull()
}

internal fun JsonObject.getStringOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("String", key, this) }
): String {
    return getStringOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())
}

/**
 * For type "String" and key "id", this gives "Expected String value with key=id in " followed by
 * the object's JSON text and a period.
 */
private fun messageBuilder(type: String, key: String, jsonObject: JsonObject): String {
    return "Expected $type value with key=$key in $jsonObject."
}

internal fun String.parseAsJsonObject(): JsonObject? {
    // parseString throws on malformed text, and asJsonObject throws when the root is an array or a
    // primitive. Both land in the catch, so "[1,2]" returns null rather than failing.
    return try {
        JsonParser.parseString(this).asJsonObject
    } catch (e: Exception) {
        null
    }
}

internal fun JsonObject.toIntMap(): Map<String, Int> {
    // LinkedHashMap keeps the source object's entry order. Each entry's converted value is handed
    // to putIfNonNull under the original key.
    val map = LinkedHashMap<String, Int>()
    for (entry in entrySet()) {
        map.putIfNonNull(entry.key, entry.value.toIntOrNull())
    }
    return map
}

internal fun JsonObject.toJsonArrayMap(): Map<String, JsonArray> {
    val map = LinkedHashMap<String, JsonArray>()
    for (entry in entrySet()) {
        map.putIfNonNull(entry.key, entry.value.toJsonArrayOrNull())
    }
    return map
}

internal fun JsonObject.toJsonElementMap(): Map<String, JsonElement> {
    val map = LinkedHashMap<String, JsonElement>()
    for (entry in entrySet()) {
        map.putIfNonNull(entry.key, entry.value.toJsonElementOrNull())
    }
    return map
}

internal fun Map<*, *>.toJsonObject(): JsonObject {
    val result = JsonObject()
    for ((key, value) in this) {
        // Keys are turned into strings with toString, so a null key becomes "null". Values go
        // through addIfNonNull, so a nested map recurses back into this function, and null or
        // unsupported values add nothing.
        result.addIfNonNull(key.toString(), value)
    }
    return result
}

internal fun JsonObject.toLongMap(): Map<String, Long> {
    val map = LinkedHashMap<String, Long>()
    for (entry in entrySet()) {
        map.putIfNonNull(entry.key, entry.value.toLongOrNull())
    }
    return map
}

/**
 * Follows the same pattern as toIntMap, with toStringOrNull as the per-entry conversion.
 */
internal fun JsonObject.toStringMap(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for (entry in entrySet()) {
        map.putIfNonNull(entry.key, entry.value.toStringOrNull())
    }
    return map
}
