/*
 * Payment history container state with no fields; every instance is alike.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_history.container.state;

public final class PaymentHistoryContainerState {

        public PaymentHistoryContainerState() {
        }

}
