/*
 * Wraps a PaymentCollectRequest with its generated serializer, so the TypedPayload carries both
 * the value and how to encode it.
 */
package `in`.porter.kmputils.payments.data.models

import payment.mapping.TypedPayload

fun PaymentCollectRequest.toPaymentRequest(): TypedPayload<PaymentCollectRequest> {
    return TypedPayload(
        payload = this,
        payloadSerializer = PaymentCollectRequest.serializer()
    )
}
