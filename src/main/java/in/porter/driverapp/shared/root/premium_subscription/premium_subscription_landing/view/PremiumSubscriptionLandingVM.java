/*
 * Declares an empty view model with no fields to render.
 */
package in.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view;

public final class PremiumSubscriptionLandingVM {
}
