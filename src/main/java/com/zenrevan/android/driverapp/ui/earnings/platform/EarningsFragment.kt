/*
 * Shows earnings as a horizontal pager of weeks, a days-of-the-week strip and a vertical list, and
 * sends user actions to the presenter. onActivityCreated injects the presenter from the hosting
 * EarningsActivity's component and sets up the adapters, listeners and `asyncLoadView`. It calls
 * attachView last, so render and show calls from the presenter find every lateinit field already
 * set. Data comes back through the render methods, while pager settling, list clicks and date
 * clicks go out to the presenter.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment
import com.zenrevan.android.driverapp.ui.earnings.view.EarningsPresenter
import com.zenrevan.android.driverapp.ui.earnings.view.EarningsView
import com.zenrevan.android.driverapp.ui.earnings.view.NonOrderSettlementViewModel
import com.zenrevan.android.driverapp.ui.earnings.view.WeekDetailsViewModel
import com.zenrevan.android.driverapp.ui.earnings.view.WeeklySummaryViewModel
import java.util.UUID

class EarningsFragment : BaseSupportFragment(), EarningsView {
    lateinit var presenter: EarningsPresenter

    companion object {
        fun newInstance(): EarningsFragment {
            return EarningsFragment()
        }
    }

    @BindView(R.id.fragment_earnings_v2_pager_recyclerview)
    lateinit var pagerRecyclerView: RecyclerView

    @BindView(R.id.fragment_earnings_v2_days_of_the_week_view)
    lateinit var daysOfTheWeekView: DaysOfTheWeekView

    @BindView(R.id.fragment_earnings_v2_earnings_recyclerview)
    lateinit var recyclerView: RecyclerView

    private lateinit var cydeNixPagerAdapter: CydeNixPagerAdapter
    private lateinit var dortaVexListAdapter: DortaVexListAdapter
    private lateinit var asyncLoadView: AsyncLoadView
    /**
     * The listener and snap helper belong to the fragment, not to a view, so the same instances
     * are wired to each new pager view.
     */
    private val pagerScrollListener = PagerScrollListener()
    private val snapHelper = LinearSnapHelper()

    // Once the pager settles, reports the snapped page to the presenter.
    private inner class PagerScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the idle state is handled, so intermediate dragging and settling states never
            // reach the presenter.
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val layoutManager = recyclerView.layoutManager!!
                    // The snap helper picks the child nearest the snap point, which is the page
                    // the user settled on.
                    val view = snapHelper.findSnapView(layoutManager)!!
                    val position = layoutManager.getPosition(view)
                    val adapter = recyclerView.adapter as CydeNixPagerAdapter
                    // Settling on the loading item asks the presenter for more weeks, while
                    // settling on a week item selects that week.
                    when (val item = adapter.getItem(position)) {
                        is CydeNixPagerAdapter.PagerItem.LoadingItem -> presenter.loadMoreWeeks()
                        is CydeNixPagerAdapter.PagerItem.WeekItem -> presenter.onWeekSelected(item.week)
                    }
                }
            }
        }
    }

    override fun showContentView() {
        asyncLoadView.showContentView()
    }

    override fun showLoadingView() {
        asyncLoadView.showLoadingView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as EarningsActivity).component.inject(this)
        cydeNixPagerAdapter = CydeNixPagerAdapter()
        // With reverseLayout true, position 0 is laid out at the far end of the pager, and higher
        // positions extend away from it.
        pagerRecyclerView.layoutManager = LinearLayoutManager(pagerRecyclerView.context, RecyclerView.HORIZONTAL, true)
        pagerRecyclerView.adapter = cydeNixPagerAdapter
        pagerRecyclerView.addOnScrollListener(pagerScrollListener)
        // Attaching the helper makes flings end on a whole page, so the idle handler above always
        // looks up a snapped child.
        snapHelper.attachToRecyclerView(pagerRecyclerView)

        dortaVexListAdapter = DortaVexListAdapter(
            object : DortaVexListAdapter.EarningsListClickListener {
                override fun onEarningsItemClick(uuid: UUID) {
                    presenter.onDayClicked(uuid)
                }
            }
        )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = dortaVexListAdapter
        // The subscription is held in the inherited compositeDisposable rather than dropped.
        compositeDisposable.add(daysOfTheWeekView.clickEvents.subscribe { presenter.onDateSelected(it) })
        // Built before attachView because showLoadingView and showContentView use this lateinit
        // field.
        asyncLoadView = AsyncLoadViewImpl(view)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detaches the listener from the view being destroyed, because onActivityCreated adds it
        // again to the next pager view.
        pagerRecyclerView.removeOnScrollListener(pagerScrollListener)
        super.onDestroyView()
    }

    override fun getCustomTag(): BaseFragment.FragmentTag {
        return BaseFragment.FragmentTag.EarningsV2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_earnings_v2
    }

    override fun renderWeeklySummary(weeklySummaryViewModel: WeeklySummaryViewModel) {
        cydeNixPagerAdapter.update(weeklySummaryViewModel.weeks, weeklySummaryViewModel.hasMoreWeeks)
        // scrollToPosition jumps without animation and may leave the page off-centre. The snap
        // distances then smooth-scroll it into place, so for distances [40, 0] the pager moves 40
        // pixels horizontally.
        pagerRecyclerView.scrollToPosition(weeklySummaryViewModel.selectedPosition)
        snapHelper.findSnapView(pagerRecyclerView.layoutManager)?.let { view ->
            val distances = snapHelper.calculateDistanceToFinalSnap(pagerRecyclerView.layoutManager!!, view)
            distances?.let {
                pagerRecyclerView.smoothScrollBy(it[0], it[1])
            }
        }
    }

    override fun renderWeekDetails(weekDetailsViewModel: WeekDetailsViewModel) {
        daysOfTheWeekView.render(weekDetailsViewModel.days)

        // A null list clears the adapter, so the rows from the previously selected week are not
        // left on screen.
        weekDetailsViewModel.dortaVex?.let {
            dortaVexListAdapter.update(it)
        } ?: run {
            dortaVexListAdapter.clear()
        }
    }

    override fun renderNonOrderSettlements(nonOrderSettlementViewModel: NonOrderSettlementViewModel) {
        // A new popup is created for each call and shown through the fragment manager.
        val popup = CybeLorPopup()
        popup.show(fragmentManager!!, nonOrderSettlementViewModel)
    }

    override fun showErrorView(throwable: Throwable) {
        // A null message is shown as an empty string.
        this.showMessage(throwable.message.orEmpty())
        // After an error the loading view is dismissed and the content is shown.
        showContentView()
    }
}
