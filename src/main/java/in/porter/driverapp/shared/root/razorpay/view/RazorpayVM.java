/*
 * Declares an empty Razorpay view model with no fields.
 */
package in.porter.driverapp.shared.root.razorpay.view;

public final class RazorpayVM {
}
