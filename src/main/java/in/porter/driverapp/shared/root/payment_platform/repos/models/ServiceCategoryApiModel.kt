/*
 * Decodes a service category: the JSON key external_id fills externalId, the other keys match
 * property names, and all four are required.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceCategoryApiModel(
    @SerialName("external_id")
    val externalId: String,
    val name: String,
    val title: String,
    val description: String,
)
