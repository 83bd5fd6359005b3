package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * Information about the transaction.
 *
 * @param totalPriceStatus The status of the total price (FINAL or ESTIMATED).
 * @param totalPrice The total price, as a decimal string.
 * @param currencyCode The ISO 4217 currency code.
 */
@JsonClass(generateAdapter = true)
data class TransactionInfo(
    val totalPriceStatus: String,
    val totalPrice: String,
    val currencyCode: String
)
