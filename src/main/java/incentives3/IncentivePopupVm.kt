/*
 * Popup content, which is either an eligibility popup carrying one card or a warning popup with
 * missed and cancelled texts.
 */
package incentives3

sealed class IncentivePopupVm {
    data class EligiblePopupVM(
        val congratulationsLabel: String,
        val eligibleText: String,
        val nextLabel: String,
        val incentivesCardVm: IncentivesCardVM
    ) : IncentivePopupVm()

    /**
     * Holds only plain labels and texts, with no card model.
     */
    data class WarningPopupVM(
        val okLabel: String,
        val warningText: String,
        val warningDescription: String,
        val missedText: String,
        val cancelledText: String
    ) : IncentivePopupVm()
}
