/*
 * Field-less view model for the payment container; instances carry no data.
 */
package in.porter.driverapp.shared.root.payment_platform.container.view;

public final class PaymentPlatformContainerVM {

    public PaymentPlatformContainerVM() {
    }

}
