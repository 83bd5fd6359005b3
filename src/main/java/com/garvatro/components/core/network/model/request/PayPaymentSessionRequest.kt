package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

/**
 * The body of a payment-session payment: a tokenised card, or a Google Pay token.
 */
sealed class PayPaymentSessionRequest {
    data class Card(
        val token: String,
        @Json(name = "card_metadata") val cardMetadata: CardMetadata,
        val processing: Processing? = null,
    ) : PayPaymentSessionRequest() {
        data class CardMetadata(val bin: String)

        data class Processing(@Json(name = "preferred_scheme") val preferredScheme: String)
    }

    data class GooglePay(val token: String) : PayPaymentSessionRequest()
}
