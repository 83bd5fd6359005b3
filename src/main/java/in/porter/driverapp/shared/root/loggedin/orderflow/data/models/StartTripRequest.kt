/*
 * Request body for starting a trip on an order, with an optional OTP, extending TimestampedBase.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import app.util.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A new client_request_uuid is generated for each constructed instance unless one is passed;
 * copy() keeps the existing one.
 */
@Serializable
data class StartTripRequest(
  @SerialName("order_id")
  val orderId:String,
  val otp:String?,
  @SerialName("client_request_uuid")
  val clientRequestUuid:String = IdGenerator.UuidGenerator.generateUUID()
):TimestampedBase()
