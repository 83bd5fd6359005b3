/*
 * One catalog row's weight and quantity, both held as plain strings.
 */
package app.order.viewmodel

data class CatalogItemVM(
    val weight: String,
    val qty: String,
)
