package payment.demo

import app.paymentcontainer.root.PaymentPlatformContainerDependency

interface PaymentPlatformLifecycle {

    /**
     * Attaches the payment platform using the given [dependency].
     *
     * @param dependency The payment platform container dependency.
     */
    suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency)
    /**
     * Counterpart to attachPaymentPlatform. It takes no dependency.
     */
    suspend fun detachPaymentPlatform()
}
