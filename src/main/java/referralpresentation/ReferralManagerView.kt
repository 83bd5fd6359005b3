package referralpresentation

import com.zenrevan.android.driverapp.ui.base.BaseView
import referral.model.ReferralSection
import referral.model.ReferralTab

/**
 * The older referral screen (ReferralManagerFragment): its pages by referral type, its tabs when
 * there are several, and closing it.
 */
interface ReferralManagerView : BaseView {
    fun render(viewModel: ReferralSection)
    fun renderTabs(tabs: List<ReferralTab>)
    fun close()
}
