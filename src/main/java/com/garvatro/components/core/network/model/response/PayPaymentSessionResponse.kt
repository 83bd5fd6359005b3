/*
 * Models the three outcomes of paying a payment session: approved, action required, or declined.
 * Each outcome is a data class with its own generated Moshi adapter, while the sealed parent
 * carries no adapter annotation itself. JSON keys match the property names, except that Declined
 * reads its reason from "decline_reason". Only ActionRequired carries an action, and only Declined
 * carries a decline reason.
 */
package com.garvatro.components.core.network.model.response

import payment.DeclineReason
import payment.PaymentStatus
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

internal sealed class PayPaymentSessionResponse {

    @JsonClass(generateAdapter = true)
    internal data class Approved(
        override val id: String,
        val type: PaymentMethodName,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()

    @JsonClass(generateAdapter = true)
    internal data class ActionRequired(
        override val id: String,
        val type: PaymentMethodName,
        val action: PaymentAction,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()

    @JsonClass(generateAdapter = true)
    internal data class Declined(
        override val id: String,
        val type: PaymentMethodName,
        @Json(name = "decline_reason") val declineReason: DeclineReason,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()

    /**
     * Declared on the parent so callers can read id and status without first checking which
     * outcome they hold.
     */
    abstract val id: String
    abstract val status: PaymentStatus
}
