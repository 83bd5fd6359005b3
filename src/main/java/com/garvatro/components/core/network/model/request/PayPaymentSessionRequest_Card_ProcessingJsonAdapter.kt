/*
 * Maps the card processing object to and from a JSON object whose one required member,
 * "preferred_scheme", is held in the Kotlin property preferredScheme. Reading matches names
 * against options, rejects a null or absent value and ignores other keys, while writing emits just
 * that member.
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

public class PayPaymentSessionRequest_Card_ProcessingJsonAdapter(moshi: Moshi) :
  JsonAdapter<PayPaymentSessionRequest.Card.Processing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preferred_scheme")

  private val stringAdapter: JsonAdapter<String> = JsonAdapters.moshiAdapter(moshi, String::class.java,
      "preferredScheme", "adapter(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PayPaymentSessionRequest.Card.Processing {
    var preferredScheme : String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      @Suppress("USELESS_CAST") val doSelectName = reader.selectName(options) as Int
      when(doSelectName) {
        0 -> {
          // An explicit JSON null throws here at once, naming both the property and the JSON key.
          preferredScheme = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "preferredScheme", "preferred_scheme", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so an absent key is reported once the whole object has been
    // read.
    return PayPaymentSessionRequest.Card.Processing(
      preferredScheme ?: throw missingProperty("preferredScheme", "preferred_scheme", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PayPaymentSessionRequest.Card.Processing?) {
    if (value_ == null) {
      // Null values are refused; callers that need null support must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferred_scheme")
    stringAdapter.toJson(writer, value_.preferredScheme)
    writer.endObject()
  }

  /**
   * 62 is the exact length: a 21-character prefix, a 40-character type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(")
      append("PayPaymentSessionRequest.Card.Processing")
      append(')')
  }
}
