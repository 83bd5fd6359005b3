/*
 * Decodes a card's status and banner text from JSON.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON missing either key fails decoding.
 */
@Serializable
data class CardConfigAM(
    @SerialName("status")
    val status: String,
    @SerialName("banner_text")
    val bannerText: String
)
