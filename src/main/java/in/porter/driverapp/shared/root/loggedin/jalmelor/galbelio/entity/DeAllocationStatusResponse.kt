/*
 * Decodes a JSON reply saying whether deallocation is allowed, plus a message.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either JSON key is missing.
 */
@Serializable
data class DeAllocationStatusResponse(
    @SerialName("is_deallocation_eligible")
    val isDeallocationEligible: Boolean,
    private val message: String
)
