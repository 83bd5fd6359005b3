/*
 * Decodes a vehicle registration payment response by reading its "type" key and handing the whole
 * object to the serializer for the matching subtype. deserialize first takes the raw result from
 * the decoder, then re-parses that result's text with the shared json instance. An unrecognised
 * type throws SealedClassRegistrationException naming the received value. Encoding writes the
 * value's toString() as a plain string.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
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

internal object VehicleRegistrationPaymentResponseSerializer : KSerializer<VehicleRegistrationPaymentResponse> {
  override val descriptor: SerialDescriptor
    get() = PrimitiveSerialDescriptor(VehicleRegistrationPaymentResponseSerializer::class.simpleName!!,
        PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): VehicleRegistrationPaymentResponse {
    val result = decoder.getResult()
    val type = result.getKey("type")
    // The type string is matched exactly, so any other spelling or letter case falls into the else
    // branch.
    return when (type) {
      "payment_required" -> json.parse(VehicleRegistrationPaymentResponse.PaymentRequired.serializer(), result.toString())

      "payment_not_required" -> json.parse(VehicleRegistrationPaymentResponse.PaymentNotRequired.serializer(),
          result.toString())
      else ->
        throw SealedClassRegistrationException(VehicleRegistrationPaymentResponse::class.simpleName!!, type)
    }
  }

  override fun serialize(encoder: Encoder, value: VehicleRegistrationPaymentResponse) {
    return encoder.encodeString(value.toString())
  }

}
