/*
 * Value type for an inventory item: id, name, description and integer price.
 */
package app.storefront

data class Inventory(
    val id: String,
    val name: String,
    val description:String,
    val price: Int,
)
