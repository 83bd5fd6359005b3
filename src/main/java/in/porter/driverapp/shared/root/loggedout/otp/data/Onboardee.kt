/*
 * Holds the onboardee's role type, role uuid and external id, read from onboardee_-prefixed keys.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only onboardee_external_id is required when decoding.
 */
@Serializable
data class Onboardee(
    @SerialName("onboardee_role_type") val roleType: String? = null,
    @SerialName("onboardee_role_uuid") val roleUuid: String? = null,
    @SerialName("onboardee_external_id") val id: String
)
