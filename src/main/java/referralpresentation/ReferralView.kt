package referralpresentation

import com.zenrevan.android.driverapp.ui.base.BaseView

/**
 * One page of the older referral screen (ReferralFragment).
 */
interface ReferralView : BaseView {
    fun render(viewModel: ReferralViewModel)
}
