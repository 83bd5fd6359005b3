/*
 * Declares an empty purchase container state with no fields.
 */
package in.porter.driverapp.shared.root.premium_subscription.purchase_container.state;

public final class PremiumSubscriptionPurchaseContainerState {
}
