/*
 * Serializable response whose only content is a message string.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeAllocationResponse internal constructor(
    val message: String
)
