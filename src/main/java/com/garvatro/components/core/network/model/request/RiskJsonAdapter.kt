/*
 * Reads and writes Risk as a JSON object with the single required string "device_session_id". The
 * options and string adapter are built once per instance and reused by every call. fromJson loops
 * over the keys, skipping unknown ones, and constructs Risk only after endObject, while toJson
 * writes the one key.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import checkout.payment.flow.JsonAdapters
import java.io.IOException
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RiskJsonAdapter(moshi: Moshi) : JsonAdapter<Risk>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_session_id")

  private val stringAdapter: JsonAdapter<String> = JsonAdapters.moshiAdapter(moshi, String::class.java,
      "deviceSessionId", "adapter(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Risk {
    // Nullable holder, so a missing key can still be detected after the loop; if the key repeats,
    // the last value is kept.
    var deviceSessionId : String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      @Suppress("USELESS_CAST") val doSelectName = reader.selectName(options) as Int
      when(doSelectName) {
        0 -> {
          deviceSessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "deviceSessionId", "device_session_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Risk(
      deviceSessionId ?: throw missingProperty("deviceSessionId", "device_session_id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Risk?) {
    // Writing null throws a NullPointerException instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_session_id")
    stringAdapter.toJson(writer, value_.deviceSessionId)
    writer.endObject()
  }

  /**
   * 26 is the exact length: 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(")
      append("Risk")
      append(')')
  }
}
