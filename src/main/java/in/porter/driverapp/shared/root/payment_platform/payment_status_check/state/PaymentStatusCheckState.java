/*
 * Empty state holder for payment status checks; it has no fields.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_status_check.state;

public final class PaymentStatusCheckState {

    public PaymentStatusCheckState() {
    }

}
