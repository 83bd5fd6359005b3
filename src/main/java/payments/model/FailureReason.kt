/*
 * Enumerates four failure causes: a timeout, Razorpay or Alsavio payment failures, and collection
 * failures.
 */
package payments.model

enum class FailureReason {
    TimeoutExceeded,
    RazorpayPaymentUnsuccessful,
    PaymentCollectionFailed,
    AlsavioPaymentUnsuccessful
}
