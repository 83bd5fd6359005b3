/*
 * Serializable exception whose message overrides Exception's own, while the JSON key "error" fills
 * the private errorType.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeAllocationStatusErrorResponse internal constructor(
    override val message: String,
    @SerialName("error") private val errorType: String
) : Exception()
