/*
 * Helpers for moving between Gson arrays and Kotlin values: parsing text into an array, building
 * an array from a collection, and copying elements of one kind from an array into a list the
 * caller supplies, dropping elements the element converters return null for.
 */
package com.sendbird.android.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun JsonArray.isNotEmpty(): Boolean = !isEmpty

internal fun String.parseAsJsonArray(): JsonArray? = try {
    JsonParser.parseString(this).asJsonArray
} catch (e: Exception) {
    null
}

internal fun Collection<*>.toJsonArray() = JsonArray().apply {
    // Values of any other type, including null, are skipped silently, so listOf(1, null, 'x')
    // gives [1,"x"].
    this@toJsonArray.forEach { value ->
        when (value) {
            is Char -> add(value)
            is String -> add(value)
            is Number -> add(value)
            is Boolean -> add(value)
            is JsonElement -> add(value)
        }
    }
}

/**
 * Appends to and returns the caller's own list, so anything already in it stays ahead of the new
 * items.
 */
internal inline fun JsonArray.toJsonObjectList(destination: MutableList<JsonObject>): List<JsonObject> = let { array ->
    array.forEach { it.toJsonObjectOrNull()?.let { jsonObject -> destination += jsonObject } }
    destination
}

internal inline fun JsonArray.toLongList(destination: MutableList<Long>): List<Long> = let { array ->
    array.forEach { it.toLongOrNull()?.let { value -> destination += value } }
    destination
}

internal inline fun JsonArray.toStringList(destination: MutableList<String>): List<String> = let { array ->
    array.forEach { it.toStringOrNull()?.let { value -> destination += value } }
    destination
}
