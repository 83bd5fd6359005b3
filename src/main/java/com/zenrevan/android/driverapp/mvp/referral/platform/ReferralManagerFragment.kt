/*
 * Hosts the referral screen inside a ReferralActivity. It builds the ReferralComponent from the
 * app component, the activity and an async-load view over this fragment's root, then injects its
 * presenter. It exposes the component so child ReferralFragment pages can derive their own. A
 * ViewPager backed by ReferralAdapter holds those pages, with a TabLayout linked to it. The
 * presenter's render sets the adapter's referral types and, for tabbed sections, styles each tab.
 * Tab selection is sent back to the presenter. close finishes the activity, ending the whole
 * screen.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl
import com.google.android.material.tabs.TabLayout
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import databinding.FragmentReferralManagerBinding
import javax.inject.Inject
import referral.ReferralAdapter
import referral.ReferralComponent
import referral.ReferralComponentBuilderHolder
import referralpresentation.ReferralManagerPresenter
import referralpresentation.ReferralManagerView
import referral.model.ReferralSection as ReferralManagerViewModel
import referral.model.ReferralTab
import referral.model.ReferralTabsSection as TabbedReferralManagerViewModel
import app.ui.view.setVisibility

class ReferralManagerFragment : BaseSupportFragmentV2(), ReferralManagerView {

    override val customTag = BaseFragment.FragmentTag.Referral

    @Inject
    lateinit var presenter: ReferralManagerPresenter

    /**
     * Public and lateinit: child pages read it in their own onActivityCreated, so it must be built
     * here before they run.
     */
    lateinit var referralComponent: ReferralComponent

    private lateinit var binding: FragmentReferralManagerBinding

    /**
     * Lazy so childFragmentManager is read only once the fragment is attached. Using the child
     * manager makes each page's parentFragment this fragment.
     */
    private val adapter by lazy { ReferralAdapter(childFragmentManager) }

    /**
     * A single listener instance is created with the fragment and registered once in
     * setupViewPager.
     */
    private val tabListener = ReferralTabListener()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireActivity must be both a BaseActivity and a ReferralActivity, otherwise the casts
        // throw. requireView works because onCreateView has already run.
        referralComponent = ReferralComponentBuilderHolder.builder()
            .appComponent((requireActivity().application as MainApplication).appComponent)
            .activity(requireActivity() as BaseActivity)
            .referralActivity(requireActivity() as ReferralActivity)
            .asyncLoadView(AsyncLoadViewImpl(requireView()))
            .build()
        referralComponent.inject(this)

        binding.toolbarView.btnBack.setOnClickListener { presenter.onBackIconClick() }
        // The pager and tabs are wired before start so a render from the presenter finds the
        // adapter attached.
        setupViewPager()
        presenter.start(this)
        // A page load is recorded only when the launching intent carries a "source" string extra.
        activity?.intent?.getStringExtra("source")?.let { source ->
            presenter.recordPageLoad(source)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentReferralManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun render(viewModel: ReferralManagerViewModel) {
        binding.tablayoutReferral.setVisibility(viewModel.showTabView)
        adapter.referralTypes = viewModel.referralTypes

        // A plain section only toggles the tab bar and sets the types. Only the tabbed subtype
        // restyles tabs.
        if (viewModel is TabbedReferralManagerViewModel)
            renderTabs(viewModel.tabs)
    }

    override fun renderTabs(tabs: List<ReferralTab>) {
        tabs.forEachIndexed { index, tab ->
            val currentTab = binding.tablayoutReferral.getTabAt(index)!!
            // Reuse the tab's custom view if it was already inflated
            val tabLayoutView =
                currentTab.customView ?: LayoutInflater.from(context)
                    .inflate(R.layout.partial_referral_tab, null, false)

            val tvName = tabLayoutView.findViewById<RegularTextView>(R.id.tv_tab_name)!!
            val tvBadge = tabLayoutView.findViewById<RegularTextView>(R.id.tv_tab_badge)!!

            if (tab.isNewTab)
                // INVISIBLE rather than GONE keeps the badge's space, so the tab name does not
                // shift when the badge toggles.
                tvBadge.visibility = View.VISIBLE
            else
                tvBadge.visibility = View.INVISIBLE

            tvName.text = tab.tabText
            tvName.setTextColor(tab.textColor)
            // Assigning the inflated view here lets the next render reuse it instead of inflating
            // again.
            currentTab.customView = tabLayoutView
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = adapter
        // Creates one tab per adapter page and keeps tab and page selection in step.
        binding.tablayoutReferral.setupWithViewPager(binding.viewPager)
        binding.tablayoutReferral.addOnTabSelectedListener(tabListener)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_referral_manager
    }

    inner class ReferralTabListener : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Tab position maps directly to an adapter page index. For example, tab 1 reports the
            // referral at adapter position 1.
            presenter.onTabSelected(adapter.getReferral(tab.position))
        }
    }

    companion object {
        fun newInstance() = ReferralManagerFragment()
    }

    override fun close() {
        // Finishing the activity ends the screen along with this fragment and its child pages.
        requireActivity().finish()
    }
}
