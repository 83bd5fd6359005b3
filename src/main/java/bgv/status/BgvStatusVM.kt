/*
 * Screen models for the three BGV statuses that can be shown. Rejected and Pending carry one
 * message and image URL, with Pending's message non-null; OnHold carries a list of rows instead.
 */
package bgv.status

sealed class BgvStatusVM {

    data class RejectedVM(
        val headerText: String?,
        val messageText: String?,
        val imageUrl: String,
        val footerText: String?
    ) : BgvStatusVM()

    data class OnHoldVM(
        val headerText: String?,
        val bgvInfoItems: List<BgvStatusInfoItemVM>,
        val footerText: String?
    ) : BgvStatusVM()

    data class PendingVM(
        val headerText: String?,
        val messageText: String,
        val imageUrl: String,
        val footerText: String?
    ) : BgvStatusVM()

}
