/*
 * Picks the payment vendor whose SDK should be started and starts it, walking the configured
 * vendors in order. Dortarix entries become a request with a fresh UUID and go to the Dortarix
 * initializer. Tap entries go to the Tap initializer together with the RTL flag. Syvino, Mirirex
 * and Checkout need no setup and report success at once.
 */
package app.payment4

import app.payments.dortarix.DortarixInitializer
import app.payments.tap.RtlRequestValidator
import app.elteno.model.TapSDKInitRequest
import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import `in`.porter.kmputils.payments.data.models.VendorInfo
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixSDKInitRequest
import logger.android.LoggerProvider
import resources.PaymentGateway
import uuid.UuidGenerator.generateUUID

class InitPaymentSdkProcessor(
  private val initDortaRixSDK: DortarixInitializer,
  private val initTapSDK: RtlRequestValidator
) : PaymentSdkInitializer {
  /**
   * The companion supplies the logger used in invoke.
   */
  companion object : LoggerProvider

  private fun initVendorLogMessage(info: VendorInfo): String = "InitPaymentSdkImpl vendor sdk : ${info.vendor}"

  override suspend operator fun invoke(
    config: PaymentSdkConfig,
    isRTL: Boolean
  ): Boolean {
    // Only the first usable vendor counts, because every branch returns. Dortarix without merchantId
    // or Tap without secretKey is skipped for the next entry. An empty or fully skipped list gives
    // false.
    for (vendorInfo in config.vendors) {
      logger.debug(message = { initVendorLogMessage(vendorInfo) }, tag = "InitPaymentSDKImpl")
      when (vendorInfo.vendor) {
        PaymentGateway.Dortarix, PaymentGateway.DortarixDriver -> {
          // Dortarix and DortarixDriver share one path. A set merchantId also requires a clientId,
          // since the !! throws NullPointerException when it is null.
          val merchantId = vendorInfo.merchantId ?: continue
          return initDortaRixSDK.invoke(
            DortaRixSDKInitRequest(
              generateUUID(),
              merchantId,
              vendorInfo.clientId!!
            )
          )
        }
        PaymentGateway.Tap -> {
          val secretKey = vendorInfo.secretKey ?: continue
          // isRTL is passed only to Tap; the Dortarix request never sees it.
          return initTapSDK.invoke(TapSDKInitRequest(secretKey), isRTL)
        }
        PaymentGateway.Syvino -> return true
        PaymentGateway.Mirirex -> return true
        PaymentGateway.Checkout -> return true
      }
    }
    return false
  }
}
