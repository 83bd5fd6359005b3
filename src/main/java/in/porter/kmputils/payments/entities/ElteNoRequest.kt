/*
 * A PaymentEvent subtype that bundles a merchant reference, vendor payload, customer, amount and
 * account id for kotlinx.serialization.
 */
package `in`.porter.kmputils.payments.entities

import `in`.porter.kmputils.payments.data.models.Amount
import `in`.porter.kmputils.payments.data.models.Customer
import `in`.porter.kmputils.payments.vendors.tap.entities.ElteNoPayload
import payment.mapping.PaymentEvent
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The serial name is fixed as "ElteNoRequest". merchantRefid is encoded under merchant_ref_id, and
 * the other fields under their property names.
 */
@Serializable
@SerialName("ElteNoRequest")
data class ElteNoRequest(
    @SerialName("merchant_ref_id")
    val merchantRefid: String,
    val payload : ElteNoPayload,
    val customer : Customer,
    val amount : Amount,
    val accountId : String
) : PaymentEvent()
