/*
 * Empty state type for the payment screen, holding no data.
 */
package in.porter.driverapp.shared.root.loggedin.payment.state;

public final class PaymentState {
}
