/*
 * Holds the localized text for the profile container screen (toolbar title, go-offline-first
 * prompt, my-vehicles label and app version), filled by serialization from keys named in each
 * SerialName.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class ProfileContainerStrings(
    @SerialName("toolbar") val toolbar: String,
    @SerialName("goOfflineFirst") val goOfflineFirst: String,
    @SerialName("myVehicles") val myVehicles: String,
    @SerialName("appVersion") val appVersion: String
) : FormattedStrings
