package payment.config

import `in`.porter.kmputils.payments.config.PaymentConfig
import kotlinx.coroutines.flow.Flow

/**
 * The payment config as a stream (PaymentConfigProvider maps it from the app config).
 */
interface PaymentConfigStreamProvider {
    suspend fun getPaymentConfig(): Flow<PaymentConfig>
}
