package com.garvatro.components.core.network.model.response

/**
 * What the payer still has to do for an action-required payment: open [url] (a 3-D Secure page).
 */
data class PaymentAction(
    val type: String,
    val url: String,
)
