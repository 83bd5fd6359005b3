/*
 * Field-less view model handed to the payment history container screen.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_history.container.view;

public final class PaymentHistoryContainerVM {

    public PaymentHistoryContainerVM(){
    }

}
