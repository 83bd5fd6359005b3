/*
 * Adapts PaymentSessionController to a (Boolean) -> Unit function: each call forwards its flag to
 * buildThreeDSChallengeHandler.
 */
package checkout.payment.flow

import checkout.payment.controller.PaymentSessionController

internal class OnboardingRepository(
    private val receiver: PaymentSessionController
) : (Boolean) -> Unit {
    override fun invoke(defaultToThreeDSCriticalExtension: Boolean) {
        receiver.buildThreeDSChallengeHandler(defaultToThreeDSCriticalExtension)
    }
}
