/*
 * Serializable top-level payment settings. A missing loader_screen_config gives the
 * LoaderScreenConfig defaults, and the enable_payment_instruments key fills showPaymentMethods,
 * which defaults to false, with the version defaulting to 0.
 */
package `in`.porter.kmputils.payments.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentConfig(
    @SerialName("loader_screen_config") val loaderScreenConfig: LoaderScreenConfig = LoaderScreenConfig(),
    @SerialName("payment_config_version") private val paymentConfigVersion: Int = 0,
    @SerialName("enable_payment_instruments") private val showPaymentMethods: Boolean = false,
) {
    companion object;
}
