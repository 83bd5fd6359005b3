/*
 * Empty state holder for the payment info screen, with no fields.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_info.state;

public final class PaymentInfoState {

    public PaymentInfoState() {
    }

}
