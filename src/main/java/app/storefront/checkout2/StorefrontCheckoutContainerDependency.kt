/*
 * Bundles the checkout container's listener and params for the factory's build step.
 */
package app.storefront.checkout2

data class StorefrontCheckoutContainerDependency(
    val listener: StorefrontCheckoutContainerListener,
    val params: StorefrontCheckoutContainerParams
)
