/*
 * Going back creates a new CancelPayment and invokes it with the fixed reason
 * CancellationReason.UserCancellation.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import payments.model.CancellationReason

internal suspend fun PaymentPlatformContainerInteractor.onGoBackCoroutine() {
    CancelPayment().invoke(CancellationReason.UserCancellation)
}
