/*
 * Declares an empty Razorpay state type holding no data.
 */
package in.porter.driverapp.shared.root.razorpay.state;

public final class RazorpayState {
}
