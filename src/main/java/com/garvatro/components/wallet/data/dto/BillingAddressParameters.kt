package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * Billing address requirements for a buyer payment method. When set, allows merchants to indicate that they need
 * to receive the billing address associated with a payment method, provided by Google Pay, as part of payment data.
 *
 * @param format Billing address format required to complete the transaction.
 * @see Format
 */
@JsonClass(generateAdapter = true)
data class BillingAddressParameters(
    val format: Format
)
