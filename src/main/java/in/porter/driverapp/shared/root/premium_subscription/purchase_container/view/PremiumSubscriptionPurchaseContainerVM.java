/*
 * Declares an empty purchase container view model class.
 */
package in.porter.driverapp.shared.root.premium_subscription.purchase_container.view;

public final class PremiumSubscriptionPurchaseContainerVM {
}
