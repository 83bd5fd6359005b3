package in.porter.driverapp.shared.root.premium_subscription.active_header.state;

/**
 * No fields; instances hold no header state.
 */
public final class PremiumSubscriptionLandingActiveHeaderState {
}
