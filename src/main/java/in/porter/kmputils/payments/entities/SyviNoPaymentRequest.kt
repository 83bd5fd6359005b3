/*
 * A serializable PaymentEvent subtype that carries a vendor reference, vendor payload, customer
 * and amount.
 */
package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.data.models.Amount
import `in`.porter.kmputils.payments.data.models.Customer
import `in`.porter.kmputils.payments.vendors.syvino.entities.SyviNoPaymentPayload
import payment.mapping.PaymentEvent
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * There is no class-level SerialName, so the serial name defaults to the fully qualified class
 * name; the private customer is still encoded.
 */
@Serializable
data class SyviNoPaymentRequest(
    @SerialName("vendor_ref_id")
    val vendorRefId: String,
    val payload : SyviNoPaymentPayload,
    private val customer : Customer,
    val amount : Amount
) : PaymentEvent()
