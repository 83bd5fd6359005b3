package com.garvatro.components.wallet.data.dto

import com.squareup.moshi.JsonClass

/**
 * The payment data request payload specifies the functional scope of requested information, including
 * payment methods supported.
 *
 * @param apiVersion The Google Pay API major version number.
 * @param apiVersionMinor The Google Pay API minor version number.
 * @param allowedPaymentMethods A payment method supported by the integration.
 * @see CardPaymentMethod
 * @param transactionInfo Information about the transaction.
 * @see TransactionInfo
 * @param merchantInfo Information about the merchant requesting payment.
 * @see MerchantInfo
 */
@JsonClass(generateAdapter = true)
data class PaymentDataRequest(val apiVersion: Int,
                         val apiVersionMinor: Int,
                         val allowedPaymentMethods: List<CardPaymentMethod>,
                         val transactionInfo: TransactionInfo,
                         val merchantInfo: MerchantInfo)
