/*
 * Declares an empty landing state class holding no data.
 */
package in.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.state;

public final class PremiumSubscriptionLandingState {
}
