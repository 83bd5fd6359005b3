/*
 * Horizontal, snapping carousel of week summaries that loads further pages as needed. On the first
 * render the visibility tracker, the snap listener and the model builder are attached. Later
 * renders only store the view model and rebuild. Each build adds one card per summary and, while
 * hasMoreItems is set, a trailing progress item. When that item becomes visible, paginationFlow
 * emits. Snapping to a card emits its uuid on currentWeekFlow. Both flows are exposed read-only.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.common.newMutableSharedFlow
import app.binding.WeeklySummaryBinding
import app.epoxy.models.EarningsProgressEpoxyViewModel
import app.epoxy.models.EmptyHolder
import app.epoxy.models.WeekSummaryModel2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.snap.SnapPositionListener
import weeklysummary2.WeekSummaryVM as WeekSummary
import weeklysummary2.WeeklySummaryEvents
import weeklysummary2.WeeklySummaryVM

class WeeklySummaryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<WeeklySummaryBinding>(context, attrs, defStyle, WeeklySummaryBinding::bind),
  WeeklySummaryEvents {

  private lateinit var vm: WeeklySummaryVM
  private val paginationFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()
  private val currentWeekFlow: MutableSharedFlow<String> = newMutableSharedFlow()

  private fun getEarningsProgressViewModel(): EarningsProgressEpoxyViewModel {
    return EarningsProgressEpoxyViewModel()
      .idFromCharSequence("progress")
      .onVisibilityStateChanged { model, view, visibility ->
        onProgressVisibilityChanged(model, view, visibility)
      }
  }

  // The progress item becoming visible asks for the next page
  private fun onProgressVisibilityChanged(
    model: EarningsProgressEpoxyViewModel,
    view: EmptyHolder,
    visibility: Int
  ) {
    // Only the VISIBLE state triggers a request, so every later return of the item to view asks
    // for another page.
    if (visibility == View.VISIBLE) {
      handlePaginateRequest()
    }
  }

  private fun getWeekSummaryViewModel(weekSummaryVM: WeekSummary): WeekSummaryModel2 {
    return WeekSummaryModel2()
      .id(weekSummaryVM.uuid)
      .weekSummaryVM(weekSummaryVM)
  }

  private fun handlePaginateRequest() {
    launch {
      paginationFlow.tryEmit(Unit)
    }
  }

  private fun handleWeeklySummaryScroll(uuid: String) {
    launch {
      currentWeekFlow.tryEmit(uuid)
    }
  }

  private fun setupRecyclerView() {
    val visibilityTracker = EpoxyVisibilityTracker()
    // Without the tracker attached, the progress item's visibility callback would never fire.
    visibilityTracker.attach(binding.carousel)

    // LinearSnapHelper settles one card in place, and the snapped position is passed to
    // onSnapPositionChange.
    binding.carousel.addOnScrollListener(SnapPositionListener(LinearSnapHelper(), ::onSnapPositionChange))
    // Shows one full card and part of the next.
    binding.carousel.setNumViewsToShowOnScreen(1.3f)
    binding.carousel.withModels {
      buildSummaryModels(this)
    }
  }

  private fun buildSummaryModels(controller: EpoxyController) {
    if (!::vm.isInitialized) return
    val models = mutableListOf<EpoxyModel<*>>()
    vm.summaries.forEach {
      models.add(getWeekSummaryViewModel(it))
    }
    // The progress item goes last, so it only comes into view after scrolling past the final
    // summary.
    if (vm.hasMoreItems) {
      models.add(getEarningsProgressViewModel())
    }
    models.forEach {
      it.addTo(controller)
    }
  }

  private fun onSnapPositionChange(position: Int) {
    // The position can land on the progress item. For example, with 3 summaries plus progress,
    // position 3 gives null and nothing is emitted.
    val top = vm.summaries.getOrNull(position)
    val uuid = top?.uuid
    if (uuid != null) {
      handleWeeklySummaryScroll(uuid)
    }
  }

  override fun onCurrentWeekChanges(): Flow<String> = currentWeekFlow.asSharedFlow()

  override fun onPaginationRequests(): Flow<Unit> = paginationFlow.asSharedFlow()

  override fun render(vm: WeeklySummaryVM) {
    // This check must run before the assignment, because after the assignment isInitialized is
    // always true.
    if (!::vm.isInitialized) {
      setupRecyclerView()
    }
    this.vm = vm
    binding.carousel.requestModelBuild()
  }

  companion object
}
