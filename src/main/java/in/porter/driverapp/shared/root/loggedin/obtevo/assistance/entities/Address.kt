/*
 * Serializable address whose three fields default to null, so each may be absent when decoded.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    private val locality: String? = null,
    private val subLocality: String? = null,
    val fullAddress: String? = null
)
