package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.`data`.models.Amount
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutPaymentPayload
import kotlinx.serialization.Serializable
import payment.mapping.PaymentEvent

/**
 * Response for payments done using checkout payment method
 */
@Serializable
public data class CheckoutPaymentResponse(
  val payload: CheckoutPaymentPayload,
  val amount: Amount,
  val isAddCardFlow: Boolean = false,
) : PaymentEvent()
