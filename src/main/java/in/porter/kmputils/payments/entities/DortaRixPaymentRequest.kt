package `in`.porter.kmputils.payments.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import payment.mapping.PaymentEvent

/**
 * Request for payments done using DortaRix payment method
 */
@Serializable
public data class DortaRixPaymentRequest(
  val payload: JsonObject,
) : PaymentEvent()
