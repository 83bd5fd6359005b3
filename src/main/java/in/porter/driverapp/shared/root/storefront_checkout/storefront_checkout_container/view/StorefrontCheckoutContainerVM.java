/*
 * Declares an empty checkout container view model type.
 */
package in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.view;

public final class StorefrontCheckoutContainerVM {
}
