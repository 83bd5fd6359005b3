/*
 * Holds the title, description, footer text and image URL for a maintenance screen, read through
 * kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a key missing from the input keeps the built-in value; the input
 * keys footer and image fill footerText and imageUrl.
 */
@Serializable
data class ScreenConfigForMaintenance(

    val title: String = "App is currently down for maintainence!",

    val description: String = "We're upgrading our systems to serve you better! The app will not be accessible untill 6 AM.",

    @SerialName("footer") val footerText: String = "We're sorry for the inconvenience. Thank you for your patience!",

    @SerialName("image") val imageUrl: String = "https://status.aspnix.com/images/www/networkstatus-subbanner.jpg",

)
