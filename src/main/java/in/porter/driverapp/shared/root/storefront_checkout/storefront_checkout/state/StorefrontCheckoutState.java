/*
 * Declares an empty storefront checkout state with no fields.
 */
package in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.state;

public final class StorefrontCheckoutState {
}
