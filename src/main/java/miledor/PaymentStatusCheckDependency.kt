/*
 * Bundles the payment status check parameters with the listener that receives the fetched status.
 */
package miledor

data class PaymentStatusCheckDependency(
    val params: PaymentStatusCheckParams,
    val listener: PaymentStatusListener
)
