/*
 * Suspending store for the payment SDK config and a separate integer version, each of which may be
 * absent.
 */
package app.payments2

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig

interface PaymentsConfigCache {

    suspend fun getConfig(): PaymentSdkConfig?

    suspend fun setConfig(config: PaymentSdkConfig)

    suspend fun getConfigVersion(): Int?

    suspend fun setConfigVersion(version: Int)
}
