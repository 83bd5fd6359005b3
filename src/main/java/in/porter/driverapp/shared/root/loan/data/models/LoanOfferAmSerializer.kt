/*
 * Turns a loan offer JSON object into one of the three offer states by reading its status key. For
 * the states that carry data, it parses the same content again with that subtype's generated
 * serializer. Writing goes the other way only as a plain string.
 */
package `in`.porter.driverapp.shared.root.loan.data.models

import encounter.json
import app.util6.getKey
import app.util6.getResult
import app.util6.parse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoanOfferAmSerializer : KSerializer<LoanOfferAm> {
  override val descriptor: SerialDescriptor
    get() = PrimitiveSerialDescriptor(LoanOfferAmSerializer::class.simpleName!!, PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LoanOfferAm {
    val jsonContent = decoder.getResult()
    val type = jsonContent.getKey("status")
    // Any unrecognised status is treated as ineligible.
    return when (type) {
      "eligible" -> json.parse(LoanOfferAm.Eligible.serializer(), jsonContent.toString())
      "ineligible" -> LoanOfferAm.Ineligible
      "requested" -> json.parse(LoanOfferAm.Requested.serializer(), jsonContent.toString())
      else -> LoanOfferAm.Ineligible
    }
  }

  override fun serialize(encoder: Encoder, value: LoanOfferAm) {
    encoder.encodeString(value.toString())
  }
}
