package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * Details specific to the payment gateway being used for processing a buyer's payment method.
 *
 * @param gateway A payment processor or acquirer.
 * @param gatewayMerchantId The unique identifier assigned by the payment processor or acquirer to represent your business.
 */
@JsonClass(generateAdapter = true)
data class GatewayInformation(
    val gateway: String,
    val gatewayMerchantId: String
)
