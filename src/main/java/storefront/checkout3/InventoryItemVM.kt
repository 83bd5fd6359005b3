/*
 * Display-ready inventory row whose price is already a formatted string.
 */
package storefront.checkout3

data class InventoryItemVM(
    val name: String,
    val description: String,
    val price: String
)
