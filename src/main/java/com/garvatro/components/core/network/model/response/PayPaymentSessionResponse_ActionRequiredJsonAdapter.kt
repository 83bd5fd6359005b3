/*
 * Converts an ActionRequired response to and from a JSON object with id, type, action and status
 * keys, and hands each value to a field adapter obtained from the Moshi instance. fromJson matches
 * keys by index against a fixed option table, rejects an explicit null in any field and skips
 * unknown keys. After the object closes, fromJson throws for any of the four fields that never
 * appeared. toJson writes the four fields in a fixed order and refuses a null value.
 */
package com.garvatro.components.core.network.model.response

import payment.PaymentStatus
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayPaymentSessionResponse_ActionRequiredJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayPaymentSessionResponse.ActionRequired>() {
  /**
   * Index order here must match the when branches in fromJson: 0 id, 1 type, 2 action, 3 status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "action", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val paymentMethodNameAdapter: JsonAdapter<PaymentMethodName> =
      moshi.adapter(PaymentMethodName::class.java, emptySet(), "type")

  private val paymentActionAdapter: JsonAdapter<PaymentAction> = moshi.adapter(PaymentAction::class.java,
      emptySet(), "action")

  private val statusAdapter: JsonAdapter<PaymentStatus> = moshi.adapter(PaymentStatus::class.java,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): PayPaymentSessionResponse.ActionRequired {
    var id: String? = null
    var type: PaymentMethodName? = null
    var action: PaymentAction? = null
    var status: PaymentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = paymentMethodNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> action = paymentActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key sent with a null value has already failed as unexpectedNull, so a throw here means
    // that key never appeared, which keeps absent and null errors distinct.
    return PayPaymentSessionResponse.ActionRequired(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayPaymentSessionResponse.ActionRequired?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    paymentMethodNameAdapter.toJson(writer, value_.type)
    writer.name("action")
    paymentActionAdapter.toJson(writer, value_.action)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 62 is only the builder's starting capacity, and the resulting text just names the adapter and
   * its target type.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PayPaymentSessionResponse.ActionRequired")
      append(')')
    }
}
