/*
 * Suspending hook that attaches a payment platform container from the given dependency.
 */
package storefront.checkout2

import app.paymentcontainer.root.PaymentPlatformContainerDependency

interface PaymentPlatformAttacher {
    suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency)
}
