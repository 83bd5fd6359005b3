/*
 * Holds the app version name and code, serialized under lowercase keys versionname and
 * versioncode.
 */
package `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppDetails(
    @SerialName("versionname")
    val versionName: String,
    @SerialName("versioncode")
    val versionCode: Int
)
