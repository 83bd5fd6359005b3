/*
 * Stores the payment SDK config as JSON through UserPrefs, using the given Json instance and the
 * config's serializer, and keeps an integer version under its own key. Each read and write moves
 * to the IO dispatcher, so callers may use the cache from any coroutine context.
 */
package app.payments2

import app.dispatchers.DispatcherProvider
import app.prefs5.UserPrefs
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig

class PaymentsConfigCacheImpl(
    private val userPrefs: UserPrefs,
    private val json: Json,
) : PaymentsConfigCache {

    /**
     * The config and its version sit under separate keys, so writing one never changes the other.
     */
    companion object {
        private const val KEY_PAYMENT_CONFIG = "payment_config"
        private const val KEY_PAYMENT_CONFIG_VERSION = "payment_config_version"
    }

    override suspend fun getConfig(): PaymentSdkConfig? {
        // The result comes straight from readObjectSuspend, so any null it returns is passed on as
        // a missing config.
        return withContext(DispatcherProvider.ioDispatcher) {
           userPrefs.readObjectSuspend(KEY_PAYMENT_CONFIG, json, PaymentSdkConfig.serializer())
        }
    }

    override suspend fun getConfigVersion(): Int? {
        return withContext(DispatcherProvider.ioDispatcher) {
            userPrefs.readIntSuspend(KEY_PAYMENT_CONFIG_VERSION)
        }
    }

    override suspend fun setConfig(config: PaymentSdkConfig) {
        return withContext(DispatcherProvider.ioDispatcher) {
            userPrefs.writeObjectSuspend(KEY_PAYMENT_CONFIG, config, json, PaymentSdkConfig.serializer())
        }
    }

    override suspend fun setConfigVersion(version: Int) {
        return withContext(DispatcherProvider.ioDispatcher) {
            userPrefs.writeIntSuspend(KEY_PAYMENT_CONFIG_VERSION, version)
        }
    }
}
