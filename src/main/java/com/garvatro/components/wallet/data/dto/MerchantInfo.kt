package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * Merchant information.
 *
 * @param merchantName The merchant name.
 */
@JsonClass(generateAdapter = true)
data class MerchantInfo(
    val merchantName: String
)
