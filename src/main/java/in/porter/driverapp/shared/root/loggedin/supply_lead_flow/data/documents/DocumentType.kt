/*
 * Describes the type nested in each document entry; only name is readable outside the class.
 */
package `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * name keeps its property name as its JSON key, while the other fields map snake_case keys.
 */
@Serializable
internal data class DocumentType(
    @SerialName("external_id")
    private val externalId: String,
    val name: String,
    @SerialName("name_key")
    private val nameKey: String,
)
