/*
 * Declares suspending operations to attach the Alsavio child or a wallet-only payment confirmation
 * popup, and to detach the attached router.
 */
package payment.platform

import app.confirmation.ConfirmationPopupDependency
import app.alsavio.AlsavioDependency

interface PaymentChildAttacher {
    suspend fun attachAlsavio(dependency: AlsavioDependency)
    suspend fun detachAttachedRouter()
    suspend fun attachWalletOnlyPaymentConfirmation(dependency: ConfirmationPopupDependency)
}
