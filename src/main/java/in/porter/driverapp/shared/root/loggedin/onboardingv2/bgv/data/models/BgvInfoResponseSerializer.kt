/*
 * Turns a BGV info JSON object into a BgvInfoAm by reading its status key and choosing the
 * status_info deserializer that matches. ON_HOLD, PENDING and REJECTED each parse status_info into
 * their own BgvStatusInfoAm subtype through the shared json instance. NOT_INITIATED, NOT_REQUIRED
 * and VERIFIED get null info, and any other status throws.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models

import bgv.BgvInfoAm
import bgv.BgvStatusAm
import encounter.json
import app.util6.getKey
import app.util6.getResult
import app.util6.parse
import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.jsonObject

object BgvInfoResponseSerializer : KSerializer<BgvInfoAm> {

  /**
   * The getter builds a new primitive string descriptor, named after this object, on each access.
   */
  override val descriptor: SerialDescriptor
    get() = PrimitiveSerialDescriptor(serialName = BgvInfoResponseSerializer::class.simpleName!!, PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): BgvInfoAm {
    val jsonResult = decoder.getResult()
    val status = jsonResult.getKey("status")

    // Status is matched against the enum constant names through toString, so the string ON_HOLD
    // selects OnHoldAm, for example.
    return if (status == BgvStatusAm.ON_HOLD.toString()) {
      // status_info must be a JSON object here, since .jsonObject throws otherwise; it is turned
      // back into text and parsed again.
      BgvInfoAm(
        status = BgvStatusAm.ON_HOLD,
        statusInfo = json.parse(
          deserializer = BgvStatusInfoAm.OnHoldAm.serializer(),
          string = jsonResult.getValue("status_info").jsonObject.toString()
        )
      )
    } else if (status == BgvStatusAm.PENDING.toString()) {
      BgvInfoAm(
        status = BgvStatusAm.PENDING,
        statusInfo = json.parse(
          deserializer = BgvStatusInfoAm.PendingActionAm.serializer(),
          string = jsonResult.getValue("status_info").jsonObject.toString()
        )
      )
    } else if (status == BgvStatusAm.REJECTED.toString()) {
      BgvInfoAm(
        status = BgvStatusAm.REJECTED,
        statusInfo = json.parse(
          deserializer = BgvStatusInfoAm.RejectedAm.serializer(),
          string = jsonResult.getValue("status_info").jsonObject.toString()
        )
      )
    } else if (
      status == BgvStatusAm.NOT_INITIATED.toString() ||
      status == BgvStatusAm.NOT_REQUIRED.toString() ||
      status == BgvStatusAm.VERIFIED.toString()
    ) {
      // These statuses carry no status info
      BgvInfoAm(
        status = status.let { BgvStatusAm.valueOf(it) },
        statusInfo = null
      )
    } else {
      // A status outside the six handled names, such as FAILED, ends here instead of reaching
      // valueOf.
      throw SealedClassRegistrationException(BgvInfoAm::class.simpleName!!, status)
    }
  }

  override fun serialize(encoder: Encoder, value: BgvInfoAm) {
    // Writes only the value's toString as a plain string, which is not the JSON shape that
    // deserialize reads.
    encoder.encodeString(value.toString())
  }
}
