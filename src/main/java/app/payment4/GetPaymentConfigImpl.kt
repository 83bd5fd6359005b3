/*
 * Serves the payment SDK config from the cache while the cached version matches the requested one.
 * Otherwise it fetches the config from the server and stores both the config and the version in
 * the cache.
 */
package app.payment4

import app.payments2.PaymentsApi
import app.payments2.PaymentsConfigCache
import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import logger.android.LoggerProvider

class GetPaymentConfigImpl(
    private val paymentService: PaymentsApi,
    private val paymentsConfigCache: PaymentsConfigCache,
) : GetPaymentConfig {
    /**
     * Fetches the payment config from the server and caches it.
     */
    private suspend fun fetchConfigFromServer(configVersion: Int): PaymentSdkConfig {
        logger.debug { "fetching config from server" }
        val config = paymentService.getPaymentInitConfig()
        paymentsConfigCache.setConfig(config)
        paymentsConfigCache.setConfigVersion(configVersion)
        return config
    }

    override suspend fun getConfig(configVersion: Int): PaymentSdkConfig {
        val cache = paymentsConfigCache.getConfig()
        val cachedConfigVersion = paymentsConfigCache.getConfigVersion()
        // The cache is used only when both conditions hold. For example, a cached version of 3
        // against a request for 4, or a null cached config, leads to a server fetch.
        return if (cachedConfigVersion == configVersion && cache != null) {
            logger.debug { "fetching config from cache" }
            cache
        } else {
            fetchConfigFromServer(configVersion)
        }
    }

    companion object : LoggerProvider
}
