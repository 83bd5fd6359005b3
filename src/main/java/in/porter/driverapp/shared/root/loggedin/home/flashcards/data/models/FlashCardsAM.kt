/*
 * Wrapper for a payload whose top-level "flash_cards" key holds the list of flash cards.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FlashCardsAM(
    @SerialName("flash_cards")
    val flashCards: List<FlashCardAM>
)
