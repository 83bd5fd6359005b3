/*
 * Partner identity serialized under partner_details in each EventRequest.
 */
package `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName, the JSON key stays msisdn, the property name.
 */
@Serializable
data class UserDetails(
    val msisdn: String
)
