/*
 * Builds the checkout screen's view model from the checkout params and ignores the
 * EmptyContainerState passed in. map reads the single inventory from params.storefrontCheckoutInfo
 * and formats its price with asCurrencyString. It reuses that one formatted price for the item
 * row, the total and the pay button label.
 */
package storefront.checkout3

import app.mvi.StringScreen
import app.payment.placeholder.EmptyContainerState
import app.storefront.Inventory
import app.util6.asCurrencyString
import storefront.checkout2.StorefrontCheckoutParams
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.view.StorefrontCheckoutStrings

class StorefrontCheckoutMapper(
    private val strings: StorefrontCheckoutStrings
) : StringScreen<StorefrontCheckoutParams, EmptyContainerState, StorefrontCheckoutVM>() {

    private fun mapInventoryItem(inventory: Inventory) = InventoryItemVM(
        name = inventory.name,
        description = inventory.description,
        price = inventory.price.asCurrencyString()
    )

    override fun map(
        params: StorefrontCheckoutParams,
        state: EmptyContainerState
    ): StorefrontCheckoutVM {
        return StorefrontCheckoutVM(
            toolbar = strings.checkout,
            labelOrderSummary = strings.orderSummary,
            inventoryItemVM = mapInventoryItem(params.storefrontCheckoutInfo.inventory),
            labelTotal = strings.total,
            total = params.storefrontCheckoutInfo.inventory.price.asCurrencyString(),
            actionButton = strings.getString(
                strings.payAmount,
                params.storefrontCheckoutInfo.inventory.price.asCurrencyString()
            ),
            securePayments = strings.securePayments
        )
    }
}
