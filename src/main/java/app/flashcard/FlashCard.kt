/*
 * Bundles one campaign's card data; type has no public getter, yet still counts in data-class
 * equality and copy.
 */
package app.flashcard

data class FlashCard(
    val campaignId: String,
    private val type: CardType,
    val subType: CardSubType,
    val serviceabilityName: String?,
    val summary: FlashCardSummary,
    val validators: List<Validator>,
    val cardConfig: CardConfig
)
