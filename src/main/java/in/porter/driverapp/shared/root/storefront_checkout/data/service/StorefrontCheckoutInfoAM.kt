/*
 * Decodes one priced inventory entry from JSON, mapping the wire keys desc and inventory_id to
 * property names.
 */
package `in`.porter.driverapp.shared.root.storefront_checkout.data.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StorefrontCheckoutInfoAM(
    val name: String,
    @SerialName("desc") val description: String,
    @SerialName("inventory_id") val inventoryId: String,
    val price: Double
)
