/*
 * Empty view model for the payment screen, exposing no fields.
 */
package in.porter.driverapp.shared.root.loggedin.payment.view;

public final class PaymentVM {
}
