package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models

import bgv.BgvInfo
import bgv.BgvStatus
import encounter.json
import app.util6.getKey
import app.util6.getResult
import app.util.parse
import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.jsonObject

/**
 * The status key decides which status_info type is parsed, so each status maps to exactly one
 * payload shape.
 */
object BgvInfoResponseSerializer : KSerializer<BgvInfo> {

  override val descriptor: SerialDescriptor
    get() = PrimitiveSerialDescriptor(name = BgvInfoResponseSerializer::class.simpleName!!, PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): BgvInfo {
    val jsonResult = decoder.getResult()
    val status = jsonResult.getKey("status")

    // Status is matched against each enum's string form. The statuses that carry info need
    // status_info as a JSON object: getValue throws if it is absent, and jsonObject throws if it
    // is not an object.
    return if (status == BgvStatus.ON_HOLD.toString()) {
      BgvInfo(
        status = BgvStatus.ON_HOLD,
        statusInfo = json.parse(
          serializer = BgvStatusInfoAm.OnHoldAm.serializer(),
          string = jsonResult.getValue("status_info").jsonObject.toString()
        )
      )
    } else if (status == BgvStatus.PENDING.toString()) {
      BgvInfo(
        status = BgvStatus.PENDING,
        statusInfo = json.parse(
          serializer = BgvStatusInfoAm.PendingActionAm.serializer(),
          string = jsonResult.getValue("status_info").jsonObject.toString()
        )
      )
    } else if (status == BgvStatus.REJECTED.toString()) {
      BgvInfo(
        status = BgvStatus.REJECTED,
        statusInfo = json.parse(
          serializer = BgvStatusInfoAm.RejectedAm.serializer(),
          string = jsonResult.getValue("status_info").jsonObject.toString()
        )
      )
    } else if (
      status == BgvStatus.NOT_INITIATED.toString() ||
      status == BgvStatus.NOT_REQUIRED.toString() ||
      status == BgvStatus.VERIFIED.toString()
    ) {
      // These statuses carry no status info
      BgvInfo(
        status = status.let { BgvStatus.valueOf(it) },
        statusInfo = null
      )
    } else {
      // An unrecognised status fails decoding instead of falling back to a default.
      throw SealedClassRegistrationException(BgvInfo::class.simpleName!!, status)
    }
  }

  override fun serialize(encoder: Encoder, value: BgvInfo) {
    encoder.encodeString(value.toString())
  }
}
