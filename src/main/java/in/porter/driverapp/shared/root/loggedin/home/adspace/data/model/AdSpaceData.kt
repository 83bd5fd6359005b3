/*
 * Wraps the ads_banners array, and each element decodes polymorphically into an AdBanner subclass.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.adspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdSpaceData(
    @SerialName("ads_banners")
    val ads: List<AdBanner>,
)
