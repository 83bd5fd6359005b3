package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [PaymentDataJson].
 */
internal class PaymentDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDataJson>() {
    /**
     * selectName returns 0 for paymentMethodData and -1 for any other key, so the when branches
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodData")

    private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
        moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

    override fun fromJson(reader: JsonReader): PaymentDataJson {
        var paymentMethodData: PaymentMethodData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, separately from the key being absent.
                0 -> paymentMethodData = paymentMethodDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethodData", "paymentMethodData", reader)

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, a missing-property error is thrown instead of building the
        // object.
        return PaymentDataJson(
            paymentMethodData =
                paymentMethodData ?: throw Util.missingProperty(
                    "paymentMethodData",
                    "paymentMethodData",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentDataJson?,
    ) {
        // Writing null throws; callers needing null must wrap with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodData")
        paymentMethodDataAdapter.toJson(writer, value_.paymentMethodData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDataJson)"
}
