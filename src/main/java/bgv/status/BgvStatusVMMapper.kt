package bgv.status

import app.bgv.BgvParams
import app.mvi.StringScreen
import bgv.status.BgvStatusVM.OnHoldVM
import bgv.status.BgvStatusVM.PendingVM
import bgv.status.BgvStatusVM.RejectedVM
import obralor.ObraLor
import onboarding.bgv.BgvStatus

class BgvStatusVMMapper : StringScreen<BgvParams, ObraLor, BgvStatusVM>() {

    /**
     * Only Rejected, OnHold and Pending are mapped. OnHold items become rows one to one, in the
     * same order. Approved, Verified, Initial, NotInitiated and NotRequired throw IllegalStateException through error(), so
     * the screen must not be rendered in those states.
     */
    override fun map(
        params: BgvParams,
        state: ObraLor,
    ): BgvStatusVM = when (val bgvStatusInfo = state.bgvStatusInfo) {
        is BgvStatus.Rejected -> RejectedVM(
            headerText = bgvStatusInfo.header,
            messageText = bgvStatusInfo.message,
            imageUrl = bgvStatusInfo.imageUrl,
            footerText = bgvStatusInfo.footer,
        )

        is BgvStatus.OnHold -> OnHoldVM(
            headerText = bgvStatusInfo.header,
            bgvInfoItems = bgvStatusInfo.bgvStatusInfoItems.map { BgvStatusInfoItemVM(messageText = it.message, imageUrl = it.imageUrl) },
            footerText = bgvStatusInfo.footer
        )

        is BgvStatus.Pending -> PendingVM(
            headerText = bgvStatusInfo.header,
            messageText = bgvStatusInfo.message,
            imageUrl = bgvStatusInfo.imageUrl,
            footerText = bgvStatusInfo.footer
        )


        // The message shows the status through string interpolation.
        BgvStatus.Approved, BgvStatus.Verified -> error("BGV is not shown for $bgvStatusInfo status")
        BgvStatus.Initial, BgvStatus.NotInitiated, BgvStatus.NotRequired -> error("BGV is not shown for $bgvStatusInfo status")
    }
}
