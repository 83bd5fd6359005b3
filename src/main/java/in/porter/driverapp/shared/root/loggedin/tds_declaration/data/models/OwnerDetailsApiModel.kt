/*
 * Serializable owner name and mobile; only mobile is readable from outside the class.
 */
package `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.models

import kotlinx.serialization.Serializable

@Serializable
data class OwnerDetailsApiModel(
    private val name: String,
    val mobile: String
)
