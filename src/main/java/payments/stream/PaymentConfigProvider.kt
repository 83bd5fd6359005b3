/*
 * Exposes payment configuration as a Flow: each app config the repository emits is mapped to its
 * alsavioPaymentConfig field.
 */
package payments.stream

import analytics3.AppConfigProvider
import payment.config.PaymentConfigStreamProvider
import `in`.porter.kmputils.payments.config.PaymentConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PaymentConfigProvider(
    private val appConfigRepo: AppConfigProvider
) : PaymentConfigStreamProvider {

    override suspend fun getPaymentConfig(): Flow<PaymentConfig> {
        return appConfigRepo.appConfigStream.map { it.alsavioPaymentConfig }
    }
}
