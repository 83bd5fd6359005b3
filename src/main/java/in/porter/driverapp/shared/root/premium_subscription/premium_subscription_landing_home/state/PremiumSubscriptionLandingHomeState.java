/*
 * Declares an empty state class for the landing home screen.
 */
package in.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home.state;

public final class PremiumSubscriptionLandingHomeState {
}
