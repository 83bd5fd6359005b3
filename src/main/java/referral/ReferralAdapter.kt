package referral

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralFragment
import referral3.ReferralType

/**
 * The referral screen's pages, one ReferralFragment a referral type, in the order of the tabs.
 * Setting other types refreshes the pager (and the tabs that follow it).
 */
class ReferralAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var referralTypes: List<ReferralType> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    fun getReferral(position: Int): ReferralType = referralTypes[position]

    override fun getCount(): Int = referralTypes.size

    override fun getItem(position: Int): Fragment = ReferralFragment.newInstance(referralTypes[position])
}
