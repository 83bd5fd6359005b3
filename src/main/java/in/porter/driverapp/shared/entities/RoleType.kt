package `in`.porter.driverapp.shared.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The descriptor keeps the nested-type name used on the wire schema.
@Serializable
@SerialName("in.porter.driverapp.shared.entities.Role.Type")
enum class RoleType {
    /**
     * Lowercase constant names are serialized as-is; renaming one changes the wire value.
     */
    supply_lead,
    driver,
    owner,
    lead,
}
