/*
 * Declares an empty checkout container state class holding nothing.
 */
package in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.state;

public final class StorefrontCheckoutContainerState {
}
