/*
 * Turns a CreatePaymentResponse into the vendor-specific PaymentEvent for a PaymentGateway.
 * getRequestForVendor picks one mapper per gateway. Every mapper except the Dortarix branch
 * renders orderData.payload with toString, decodes that text with the given Json into the vendor's
 * payload type, and wraps it, sometimes with amount, customer or reference fields taken from the
 * response. Decoding errors from kotlinx.serialization are not caught here, so they reach the
 * caller.
 */
package payment.mapping

import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import `in`.porter.kmputils.payments.entities.SyviNoPaymentRequest
import `in`.porter.kmputils.payments.entities.ElteNoRequest
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutPaymentPayload
import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload
import `in`.porter.kmputils.payments.vendors.syvino.entities.SyviNoPaymentPayload
import `in`.porter.kmputils.payments.vendors.tap.entities.ElteNoPayload
import resources.PaymentGateway
import kotlinx.serialization.json.Json

fun getCheckoutPaymentResponse(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentEvent {
  // The payload's toString output must be JSON that matches CheckoutPaymentPayload, or
  // decodeFromString throws.
  val payload = json.decodeFromString(
    CheckoutPaymentPayload.serializer(),
    createPaymentResponse.orderData.payload.toString()
  )
  // Unlike the Mirirex mapper, this one carries the response amount along with the decoded
  // payload.
  return CheckoutPaymentResponse(payload = payload, amount = createPaymentResponse.amount)
}

fun getMirirexPaymentRequest(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentEvent {
  val payload = json.decodeFromString(
    MirirexPaymentPayload.serializer(),
    createPaymentResponse.orderData.payload.toString()
  )
  // Only the decoded payload is kept, and the response's amount and customer are not passed on.
  return MirirexPaymentRequest(payload)
}

fun PaymentGateway.getRequestForVendor(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentEvent {
  // The when has no else branch, so adding a PaymentGateway constant breaks compilation here until
  // that constant is mapped.
  return when (this) {
    // Both Dortarix gateways share one mapping, and the payload is passed on without decoding.
    PaymentGateway.DortarixDriver, PaymentGateway.Dortarix -> DortaRixPaymentRequest(createPaymentResponse.orderData.payload)
    // The Tap gateway maps to the ElteNo request.
    PaymentGateway.Tap -> getElteNoRequest(createPaymentResponse, json)
    PaymentGateway.Syvino -> getSyviNoPaymentRequest(createPaymentResponse, json)
    PaymentGateway.Mirirex -> getMirirexPaymentRequest(createPaymentResponse, json)
    PaymentGateway.Checkout -> getCheckoutPaymentResponse(createPaymentResponse, json)
  }
}

fun getSyviNoPaymentRequest(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentEvent {
  val payload = json.decodeFromString(
    SyviNoPaymentPayload.serializer(),
    createPaymentResponse.orderData.payload.toString()
  )
  // vendorRefId is read from the decoded payload, not from the response.
  return SyviNoPaymentRequest(
    vendorRefId = payload.vendorRefId,
    payload = payload,
    customer = createPaymentResponse.customer,
    amount = createPaymentResponse.amount
  )
}

/**
 * Unlike the other mappers, this one declares the concrete ElteNoRequest as its return type.
 */
fun getElteNoRequest(createPaymentResponse: CreatePaymentResponse, json: Json): ElteNoRequest {
  val payload = json.decodeFromString(
    ElteNoPayload.serializer(),
    createPaymentResponse.orderData.payload.toString()
  )
  // merchantRefid comes from the response, while accountId is taken from the decoded payload.
  return ElteNoRequest(
    merchantRefid = createPaymentResponse.merchantRefId,
    payload = payload,
    customer = createPaymentResponse.customer,
    amount = createPaymentResponse.amount,
    accountId = payload.accountId
  )
}
