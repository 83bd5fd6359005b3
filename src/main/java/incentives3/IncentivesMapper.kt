/*
 * Turns the incentive screen's parameters and state into a single UI model for the view. One
 * `when` picks the model by priority: a pending popup card wins over the card list, and the card
 * list wins over the fallback banner. All display text comes from the injected strings.
 */
package incentives3

import app.mvi.StringScreen
import incentive.IncentivePopupType
import incentive.IncentiveState
import incentives2.IncentiveFlashCardsState
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.view.IncentiveStrings

class IncentivesMapper(
    private val strings: IncentiveStrings
) : StringScreen<IncentiveFlashCardsState, IncentiveState, IncentivesUiModel>() {
    override fun map(
        params: IncentiveFlashCardsState,
        state: IncentiveState
    ): IncentivesUiModel {
        return when {
            // The popup is the eligible kind only when the state says EligiblePopup. Any other
            // value, including null, gives the warning popup, which takes its missed and cancelled
            // texts from the popup card's own details.
            params.incentivePopupFlashCard != null ->
                IncentivePopup(
                    if (state.incentivePopup == IncentivePopupType.EligiblePopup)
                        IncentivePopupVm.EligiblePopupVM(
                            strings.congratulations,
                            strings.eligibleForIncentives,
                            strings.next,
                            params.incentivePopupFlashCard.toIncentivesCardVM(strings)
                        )
                    else
                        IncentivePopupVm.WarningPopupVM(
                            strings.okay,
                            strings.warning,
                            strings.warningMessage,
                            params.incentivePopupFlashCard.toIncentivesCardVM(strings).incentiveCardType.incentivesCardDetails.missedText,
                            params.incentivePopupFlashCard.toIncentivesCardVM(strings).incentiveCardType.incentivesCardDetails.cancelledText
                        )
                )

            state.incentivesCards != null -> {
                IncentiveFlashCards(
                    params.incentiveFlashCardsConfig?.showScrollAnimation ?: false,
                    state.incentivesCards.map {
                        it.toIncentivesCardVM(strings,false)
                    }
                )
            }

            else ->
                IncentivesUiModel.ShowBanner(
                    strings.incentiveMessage,
                    strings.readMore
                )
        }
    }
}
