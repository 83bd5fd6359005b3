/*
 * Describes one flash card as decoded from JSON, nesting a sub-type, a summary, a list of
 * validators and a card config, each decoded by its own serializable model.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only serviceability_name may be absent, which decodes to null; every other key is required, and
 * card_configs holds a single object rather than a list.
 */
@Serializable
internal data class FlashCardAM(
    @SerialName("campaign_id")
    val campaignId: String,
    @SerialName("card_type")
    val cardType: String,
    @SerialName("card_sub_type")
    val cardSubType: CardSubTypeAM,
    @SerialName("serviceability_name")
    val serviceabilityName: String? = null,
    @SerialName("summary")
    val summary: FlashCardSummaryAM,
    @SerialName("validators")
    val validators: List<ValidatorAM>,
    @SerialName("card_configs")
    val cardConfig: CardConfigAM
)
