package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload
import kotlinx.serialization.Serializable
import payment.mapping.PaymentEvent

/**
 * Request for payments done using mirirex payment method
 */
@Serializable
public data class MirirexPaymentRequest(
  val payload: MirirexPaymentPayload,
) : PaymentEvent()
