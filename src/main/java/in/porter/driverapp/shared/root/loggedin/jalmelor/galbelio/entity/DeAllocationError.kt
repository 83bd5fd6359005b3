/*
 * Serializable exception whose message comes from the decoded message field; the error string
 * stays private.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeAllocationError internal constructor(
    override val message: String,
    private val error: String,
) : Exception()
