/*
 * Maps a card metadata object to and from a JSON object with one required string, "bin". fromJson
 * keeps the value under "bin", skips every other key and only then builds CardMetadata, while
 * toJson writes that single member back. Both directions pass the string to an adapter fetched
 * once at construction.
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

public class PayPaymentSessionRequest_Card_CardMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PayPaymentSessionRequest.Card.CardMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bin")

  private val stringAdapter: JsonAdapter<String> = JsonAdapters.moshiAdapter(moshi, String::class.java, "bin",
      "adapter(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PayPaymentSessionRequest.Card.CardMetadata {
    // Stays null until "bin" is read; if the key appears twice, the last value wins.
    var bin_ : String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      @Suppress("USELESS_CAST") val doSelectName = reader.selectName(options) as Int
      when(doSelectName) {
        0 -> {
          bin_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bin", "bin", reader)
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra members never make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "bin" throws here, after the whole object has been consumed.
    return PayPaymentSessionRequest.Card.CardMetadata(
      bin_ ?: throw missingProperty("bin", "bin", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PayPaymentSessionRequest.Card.CardMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bin")
    stringAdapter.toJson(writer, value_.bin)
    writer.endObject()
  }

  /**
   * 64 is the exact length: a 21-character prefix, a 42-character type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(")
      append("PayPaymentSessionRequest.Card.CardMetadata")
      append(')')
  }
}
