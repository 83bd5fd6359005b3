/*
 * Contract for launching a checkout payment and returning an SDK result.
 */
package app.checkout2

import app.sdkresult.SdkResult
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse

interface CheckoutLauncher {
    suspend operator fun invoke(response: CheckoutPaymentResponse): SdkResult
}
