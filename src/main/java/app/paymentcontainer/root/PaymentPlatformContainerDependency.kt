/*
 * Groups the container params, result listener and client auth params into one data class with
 * value equality.
 */
package app.paymentcontainer.root

import app.payment2.PaymentClientAuthParams

data class PaymentPlatformContainerDependency(
    val params: PaymentPlatformContainerParams,
    val listener: PaymentPlatformResultListener,
    val clientAuthParams: PaymentClientAuthParams,
)
