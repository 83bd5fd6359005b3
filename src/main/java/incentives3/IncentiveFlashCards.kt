/*
 * Screen state for a list of incentive cards, with an optional scroll animation.
 */
package incentives3

data class IncentiveFlashCards(
    val showScrollAnimation: Boolean,
    val incentivesCards: List<IncentivesCardVM>
) : IncentivesUiModel()
