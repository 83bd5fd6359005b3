/*
 * Empty final view-model class; its instances hold no data.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_status_check.view;

public final class PaymentStatusCheckVM {

}
