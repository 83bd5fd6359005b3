package app.referandearn

import app.mvi.Renderer
import app.webview.WebViewParams
import contactselection2.ContactSelectionParams
import kotlinx.coroutines.flow.Flow
import referral.viewmodel.ReferAndEarnDetailsVM
import referral3.ReferralType

/**
 * The refer-and-earn screen as its interactor sees it: what it renders and the user's actions.
 */
interface ReferAndEarnPresenter : Renderer<ReferAndEarnDetailsVM> {
    fun inviteFriend(): Flow<ContactSelectionParams>
    fun onTabSelected(): Flow<ReferralType>
    fun backClicks(): Flow<Unit>
    fun recordScrollEvent(): Flow<Pair<ReferralType, Map<String, Any>>>
    fun termsAndConditionClick(): Flow<WebViewParams>
}
