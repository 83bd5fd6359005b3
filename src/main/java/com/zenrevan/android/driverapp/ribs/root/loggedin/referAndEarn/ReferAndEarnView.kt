/*
 * A ConstraintLayout-based screen for ReferAndEarnPresenter: render takes a ReferAndEarnDetailsVM,
 * builds the tab strip and fills containerReferral with the content of one tab. User actions
 * (invite, tab change, terms link, carousel progress, back) are exposed as Flows; most are backed
 * by shared flows fed through tryEmit, whose result is ignored. The shared state is referralType
 * and referAndEarnDetails. Taps and horizontal swipes both change tabs through
 * TabSelectionListener, which updates referralType and re-renders the container. When the tab
 * strip is shown, referralType must be assigned before render, because render reads the lateinit.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.model.AppFlow
import com.google.android.material.tabs.TabLayout
import com.zenrevan.android.driverapp.R
import app.binding.ReferralBinding
import com.zenrevan.android.driverapp.databinding.ReferralManagerViewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import app.common.newMutableSharedFlow
import contactselection2.ContactSelectionParams
import coroutine.SuspendFunctionAdapter
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import logger.android.logger
import app.referandearn.ReferAndEarnPresenter
import app.referearn.ReferAndEarnAdapter
import app.referral2.EmptyReferral
import app.referral2.ReferralCodeLabel
import app.referral2.ReferralLabelBase
import referral.model.ReferAndEarnViewModel
import referral.model.ReferralTab
import referral.model.ReferralTabsSection
import referral.model.TrainViewUIModel
import referral3.ReferralType
import referral.viewmodel.ReferAndEarnDetailsVM
import app.bratevik.BrateVikFactory
import viewext.clicks
import viewext.enableSystemBarsEdge
import extensions.visibility
import app.ui.view.getColor
import app.ui.view.setVisibility
import app.webview.WebViewParams

class ReferAndEarnView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseConstraintLayout<ReferralManagerViewBinding>(context, attrs, defStyle, ReferralManagerViewBinding::bind), ReferAndEarnPresenter {

    // The type of the tab being shown. render writes it only when tabs are hidden;
    // TabSelectionListener writes it on every selection; swipes and scroll events read it.
    lateinit var referralType: ReferralType
    // Assigned at the start of every render; TabSwitcher and TabSelectionListener read it, so any
    // tab event before the first render would throw.
    lateinit var referAndEarnDetails: ReferAndEarnDetailsVM

    private val inviteFriendFlow = newMutableSharedFlow<ContactSelectionParams>()
    private val tabSelectedFlow = newMutableSharedFlow<ReferralType>()
    private val termsAndConditionFlow = newMutableSharedFlow<WebViewParams>()
    private val scrollEventFlow = newMutableSharedFlow<Pair<ReferralType, Map<String, Any>>>()

    override fun inviteFriend(): Flow<ContactSelectionParams> = inviteFriendFlow

    override fun onTabSelected(): Flow<ReferralType> = tabSelectedFlow

    // Back clicks come straight from the arrow view rather than from a shared flow.
    override fun backClicks(): Flow<Unit> = binding.innerBinding.ivBackArrow.clicks()

    override fun recordScrollEvent(): Flow<Pair<ReferralType, Map<String, Any>>> = scrollEventFlow

    override fun termsAndConditionClick(): Flow<WebViewParams> = termsAndConditionFlow

    // The x position where the current swipe measurement starts: set by ACTION_DOWN and by each
    // move that switched tabs.
    private var lastTouchX = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.enableSystemBarsEdge()
    }

    override fun render(vm: ReferAndEarnDetailsVM) {
        referAndEarnDetails = vm
        val referralSection = vm.tabDetails
        binding.apply {
            innerBinding.headerText.setText(vm.header)
            tablayoutReferral.setVisibility(referralSection.showTabView)
            // Replaces the listener on every render, so repeated renders do not stack listeners.
            tablayoutReferral.setOnTabSelectedListener(TabSelectionListener())
            containerReferral.setOnTouchListener { _, event ->
                handleSwipe(event)
            }

            // Render tabs
            if (referralSection.referralTypes.isNotEmpty() && referralSection is ReferralTabsSection) {
                // Tabs are rebuilt only when the section has referral types and is a
                // ReferralTabsSection; the `is` check smart-casts it so `tabs` can be read.
                setupTabs(referralSection.tabs)
            }

            // Show initial content
            val initialPosition = if (referralSection.showTabView) {
                // With tabs shown, Partner opens position 0 and any other type opens position 1.
                if (referralType == ReferralType.Partner) 0 else 1
            } else {
                // Without tabs, the state is forced to Partner at position 0 so that referralType
                // and the rendered content agree.
                referralType = ReferralType.Partner // show first tab
                0
            }
            renderContainer(referAndEarnDetails, initialPosition, referralType)
        }
    }

    // Consuming ACTION_DOWN is what lets the following MOVE events reach this listener. Example:
    // down at x=50, move to 180 gives deltaX=130, which is over 100 and positive, so the left tab
    // is selected and the origin becomes 180. A move to 150 then gives -30, so nothing happens and
    // false is returned.
    private fun handleSwipe(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                return true // Return true to indicate event was handled
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val deltaX = currentX - lastTouchX

                // Detect swipe threshold
                val swipeThreshold = 100f

                if (abs(deltaX) > swipeThreshold) {
                    // Determine swipe direction and switch tabs
                    if (deltaX > 0) {
                        // Swiped to the right: go to left tab
                        TabSwitcher().switchTabToLeft()
                    } else {
                        // Swiped to the left: go to right tab
                        TabSwitcher().switchTabToRight()
                    }
                    // Moving the origin means one long drag switches again only after another 100
                    // px of travel, not on every move event.
                    lastTouchX = currentX // Reset the last touch position
                    return true
                }
            }
        }
        return false
    }

    // Selects the neighbouring tab, which fires TabSelectionListener.onTabSelected. Tab indices
    // are assumed to line up with referralTypes. With two types at index 1, a left swipe selects
    // tab 0; at the first or last index, a swipe in that direction does nothing.
    inner class TabSwitcher {
        fun switchTabToLeft() {
            if (referAndEarnDetails.tabDetails.referralTypes.size > 1) {
                val currentPosition = referAndEarnDetails.tabDetails.referralTypes.indexOf(referralType)
                if (currentPosition != 0) {
                    val previousTab = binding.tablayoutReferral.getTabAt(currentPosition - 1)
                    previousTab?.select()
                }
            }
        }

        fun switchTabToRight() {
            if (referAndEarnDetails.tabDetails.referralTypes.size > 1) {
                val currentPosition = referAndEarnDetails.tabDetails.referralTypes.indexOf(referralType)
                if (currentPosition != referAndEarnDetails.tabDetails.referralTypes.size - 1) {
                    val nextTab = binding.tablayoutReferral.getTabAt(currentPosition + 1)
                    nextTab?.select()
                }
            }
        }
    }

    // Discards the old content and inflates a fresh ReferralBinding for the tab at pos. It returns
    // early when there are no tab view models; otherwise pos must be a valid index into
    // tabViewModels.
    private fun renderContainer(vm: ReferAndEarnDetailsVM, pos: Int, referralType: ReferralType) {
        if (vm.tabViewModels.isEmpty()) return
        val tabVM: ReferAndEarnViewModel = vm.tabViewModels[pos]
        binding.containerReferral.apply {
            removeAllViews()
            // Inflated without attaching so the root can be added explicitly right after
            // removeAllViews.
            val itemLayout = ReferralBinding.inflate(LayoutInflater.from(this@ReferAndEarnView.context), this, false)
            addView(itemLayout.root)
            itemLayout.apply {
                statusText.text = tabVM.schemeName
                valueText.text = tabVM.schemeDescription
                layoutReferralStats.visibility(tabVM.referralStatsVisibility)
                // When stats are null, the title and amount texts keep their inflated defaults.
                tabVM.referralInvitationStats?.let {
                    titleText.text = it.creditEarned
                    amountText.text = it.friendsJoint
                }

                recyclerView.layoutManager = LinearLayoutManager(this@ReferAndEarnView.context, RecyclerView.HORIZONTAL, false)
                val adapter =
                    ReferAndEarnAdapter(tabVM.trainingUiModels) { position, trainViewUIModel ->
                        onTrainItemSelected(position, trainViewUIModel)
                    }
                // The whole layout is re-inflated on each render, so this decoration goes onto a
                // new RecyclerView each time and spacing does not accumulate.
                recyclerView.addItemDecoration(ItemSpacingDecoration())
                recyclerView.adapter = adapter

                // Captures the referralType passed in, so the invite is tagged with the tab this
                // content was rendered for.
                referralView.setOnClickListener { onInviteClick(referralType) }
                actionText.setOnClickListener {
                    onTermsClick(tabVM)
                }
                referralView.render(createReferralAction(referralType, vm))
            }
        }
    }

    // The highest carousel position already reported. It is never reset on render or tab change,
    // so all tabs share one high-water mark.
    private var maxReachedPosition = -1

    // Example: positions 0, 1, 0, 2 emit events for 0, 1 and 2 only; returning to 0 is ignored.
    private fun onTrainItemSelected(position: Int, trainViewUIModel: TrainViewUIModel) {
        // Only record events for new positions that we haven't seen before
        if (position > maxReachedPosition) {
            maxReachedPosition = position
            emitScrollEvent(trainViewUIModel)
        }
    }

    // The event carries only the item description under "desc", paired with the current tab type.
    private fun emitScrollEvent(trainViewUIModel: TrainViewUIModel) {
        val map = mutableMapOf<String, Any>()
        map["desc"] = trainViewUIModel.description
        scrollEventFlow.tryEmit(Pair(referralType, map))
    }

    // Requires the view's context to be a BaseActivity; otherwise the cast throws. The msisdn
    // lookup is wrapped in a suspend lambda, so it runs only when the consumer invokes the
    // adapter.
    private fun onInviteClick(referralType: ReferralType) {
        val appComponent = (context.applicationContext as MainApplication).appComponent
        val brateVik =
            BrateVikFactory.build(appComponent.brateVikBuilder(), context as BaseActivity)
        val msisdn: suspend () -> String = {
            brateVik.appState().getMsisdn()
        }
        inviteFriendFlow.tryEmit(ContactSelectionParams(SuspendFunctionAdapter(msisdn), referralType, AppFlow.CONTACT_FLOW))
    }

    private fun onTermsClick(it: ReferAndEarnViewModel) {
        // A null faqUrl is replaced by an empty string instead of blocking the emit.
        val webViewParams = WebViewParams(
            title = resources.getString(R.string.terms_and_codition_text),
            url = it.faqUrl ?: "",
            flowName = AppFlow.UNDEFINED_FLOW,
        )
        termsAndConditionFlow.tryEmit(webViewParams)
    }

    private fun setupTabs(tabs: List<ReferralTab>) {
        binding.apply {
            tablayoutReferral.removeAllTabs()
            // Right after removeAllTabs, tabCount is 0, so this check passes whenever the list of
            // tabs is not empty.
            if (tablayoutReferral.tabCount != tabs.count()) {
                tabs.onEachIndexed { index, referralTab ->
                    val tabLayout = tablayoutReferral
                    val view = LayoutInflater.from(context).inflate(R.layout.view_tab_refer, null, false)
                    // The `!!` makes a view_tab_refer layout lacking tab_text or badge fail
                    // immediately.
                    val tabTitle = view.findViewById<RegularTextView>(R.id.tab_text)!!
                    val tabNew = view.findViewById<RegularTextView>(R.id.badge)!!
                    // INVISIBLE rather than GONE keeps the badge's space, so tabs with and without
                    // the badge keep the same layout.
                    if (referralTab.isNewTab) tabNew.visibility = View.VISIBLE else tabNew.visibility = View.INVISIBLE
                    tabTitle.text = referralTab.tabText
                    tabLayout.addTab(tabLayout.newTab().setCustomView(view))
                }
            }
        }
    }

    companion object {}

    private val tabScale = 1.3f

    // tab.position indexes referralTypes, so the order of the tabs must match that list. The type
    // is emitted before the content is rebuilt.
    inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView?.let {
                it.findViewById<RegularTextView>(R.id.tab_text)?.setTextColor(getColor(R.color.black_100))
            }

            referralType = referAndEarnDetails.tabDetails.referralTypes[tab.position]
            tabSelectedFlow.tryEmit(referralType)
            renderContainer(referAndEarnDetails, tab.position, referralType)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.let {
                it.findViewById<RegularTextView>(R.id.tab_text)?.setTextColor(getColor(R.color.grey_100))
            }
        }

        /**
         * Reselecting only logs the event. Custom-view tabs may have null text, which toString
         * turns into "null".
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            logger().debug(
                tag = "ReferAndEarnView",
                message = { tab?.text.toString() },
            )
        }
    }

    // 4 dp is converted with the screen density on every side. At density 2.75 that is 11 px, so
    // adjacent items sit 22 px apart.
    private class ItemSpacingDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spacingDp = 4
            val spacingPx = (spacingDp * view.context.resources.displayMetrics.density).toInt()

            outRect.left = spacingPx
            outRect.right = spacingPx

            outRect.top = spacingPx
            outRect.bottom = spacingPx
        }
    }

    // The `when` has no else branch, so adding a ReferralType value stops this from compiling
    // until it is mapped here.
    private fun createReferralAction(referralType: ReferralType, vm: ReferAndEarnDetailsVM): ReferralLabelBase {
        return when (referralType) {
            ReferralType.Partner -> EmptyReferral
            ReferralType.Customer -> ReferralCodeLabel(vm.referralCode)
        }
    }
}
