/*
 * Declares an empty final view-model type with no fields or methods.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.view;

public final class PaymentCollectionContainerVM {
}
