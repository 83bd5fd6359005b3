/*
 * Serializable product holding a name, read from the key product_name, and its component names.
 */
package `in`.porter.kmputils.commons.tracing.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    @SerialName("product_name") val productName: String,
    val components: List<String>
)
