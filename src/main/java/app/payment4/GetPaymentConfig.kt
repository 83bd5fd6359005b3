/*
 * Declares a suspending lookup of the payment SDK configuration for a version.
 */
package app.payment4

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig

interface GetPaymentConfig {
    suspend fun getConfig(configVersion: Int): PaymentSdkConfig
}
