/*
 * Request body holding one flag, encoded under the JSON key act_as_helper.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.helper_support.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActAsHelperApiRequest(
    @SerialName("act_as_helper")
    val actAsHelper: Boolean
)
