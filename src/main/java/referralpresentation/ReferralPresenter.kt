package referralpresentation

import referral.model.TrainViewUIModel

/**
 * The presenter of one referral page: loads its scheme and stats, invites, opens the terms, and
 * records how far the driver scrolled the scheme's steps.
 */
interface ReferralPresenter {
    fun start(view: ReferralView)
    fun onInviteClick()
    fun onTermAndConditionClick()
    fun onScroll(position: Int, trainViewUIModel: TrainViewUIModel)
}
