/*
 * Holds the vendor_user_id string that SendbirdApi.getUserDetails decodes from its reply.
 */
package `in`.porter.driverapp.shared.sendbird

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendbirdAuthDetails(
    @SerialName("vendor_user_id")
    val vendorUserID: String
)
