/*
 * Starts a vendor payment SDK from config and RTL flag; may throw.
 */
package app.payment4

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig

interface PaymentSdkInitializer {
  @Throws(Exception::class)
  suspend operator fun invoke(config: PaymentSdkConfig, isRTL: Boolean): Boolean
}
