/*
 * Declares an empty state type with no fields or behavior.
 */
package in.porter.driverapp.shared.root.premium_subscription.expired_header.state;

public final class PremiumSubscriptionLandingExpiredHeaderState {
}
