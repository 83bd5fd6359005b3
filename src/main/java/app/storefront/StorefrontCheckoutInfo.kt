/*
 * Wraps one Inventory; data-class equality and copy follow that value.
 */
package app.storefront

data class StorefrontCheckoutInfo(
    val inventory: Inventory,
)
