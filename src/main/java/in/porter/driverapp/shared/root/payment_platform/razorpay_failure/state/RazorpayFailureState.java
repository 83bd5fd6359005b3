/*
 * Empty final class that declares no fields or methods.
 */
package in.porter.driverapp.shared.root.payment_platform.razorpay_failure.state;

public final class RazorpayFailureState {
}
