package com.garvatro.components.interfaces.model

import androidx.annotation.Keep
import compat.LegacyConstructor

@Keep
data class PaymentSessionResponse(
    val id: String,
    val secret: String
) {
    // The session token is accepted but not kept; only the id and secret are stored.
    @LegacyConstructor
    constructor(
        id: String,
        paymentSessionToken: String,
        paymentSessionSecret: String
    ) : this(id, paymentSessionSecret)
}
