package referral

import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralFragment
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralManagerFragment
import referral3.ReferralType

/**
 * The older referral screen's graph, built by ReferralComponentBuilderHolder for the manager
 * fragment; each page (ReferralFragment) takes its own subgraph for its referral type.
 */
interface ReferralComponent {
    fun inject(fragment: ReferralManagerFragment)
    fun referralFragmentComponent(): ReferralFragmentComponent.Builder
}

/**
 * One referral page's graph: its presenter on the campaign and details of its referral type.
 */
interface ReferralFragmentComponent {
    fun inject(fragment: ReferralFragment)

    interface Builder {
        fun referralType(referralType: ReferralType): Builder
        fun build(): ReferralFragmentComponent
    }
}
