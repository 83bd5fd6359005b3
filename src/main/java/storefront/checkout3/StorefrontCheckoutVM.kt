/*
 * Fully formatted checkout screen content: labels, one item row, the total, the pay button text
 * and the secure-payments note.
 */
package storefront.checkout3

 data class StorefrontCheckoutVM(
    val toolbar: String,
    val labelOrderSummary: String,
    val inventoryItemVM: InventoryItemVM,
    val labelTotal: String,
    val total: String,
    val actionButton: String,
    val securePayments: String
 )
