/*
 * Serializable response that holds one success flag.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelPodResponse(
    @SerialName(value = "is_success")
    val isSuccess: Boolean
)
