package com.garvatro.components.wallet.data.dto

/**
 * Payment method tokenization specification gateway parameters.
 *
 * @param gateway A payment processor or acquirer.
 * @param gatewayMerchantId The unique identifier assigned by the payment processor or acquirer to represent your business.
 */
data class PaymentMethodGatewayParameters(
    val gateway: String,
    val gatewayMerchantId: String
)
