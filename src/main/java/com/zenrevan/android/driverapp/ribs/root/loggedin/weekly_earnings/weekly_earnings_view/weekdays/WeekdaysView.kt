/*
 * Row of weekday cells in an Epoxy carousel sized to show seven across. Tapping a cell emits that
 * weekday's uuid on a shared flow, which is exposed read-only through weekdaySelection(). render
 * sets up the carousel on its first call, then stores the view model and requests a rebuild. The
 * builder adds nothing until a view model exists.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.common.newMutableSharedFlow
import app.binding.WeekdaysViewBinding
import app.epoxy.models.WeekdayModel2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.weekdays.WeekdaysContract
import app.weekdays.WeekdaysVM

class WeekdaysView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<WeekdaysViewBinding>(context, attrs, defStyle, WeekdaysViewBinding::bind), WeekdaysContract {

  private lateinit var vm: WeekdaysVM

  private fun getWeekdayViews(): List<EpoxyModel<*>> {
    return vm.weekdayVMList.map { weekdayVM ->
      WeekdayModel2()
        .id(weekdayVM.uuid)
        .weekdayVM(weekdayVM)
        .clickListener { _ ->
          handleWeekdaySelection(weekdayVM.uuid)
        }
    }
  }

  private fun handleWeekdaySelection(uuid: String) {
    launch { weekdaySelectionFlow.tryEmit(uuid) }
  }

  /**
   * The flow stays private, and asSharedFlow hands out a view that callers cannot emit into.
   */
  private val weekdaySelectionFlow: MutableSharedFlow<String> = newMutableSharedFlow()

  private fun setupCarousel() {
    binding.carousel.setPadding(Carousel.Padding(0, 8))
    binding.carousel.setNumViewsToShowOnScreen(7f)
    binding.carousel.withModels {
      buildWeekdayModels(this)
    }
  }

  private fun buildWeekdayModels(controller: EpoxyController) {
    // The builder can run before render assigns vm, and reading an unassigned lateinit property
    // would throw.
    if (::vm.isInitialized) {
      getWeekdayViews().forEach {
        it.addTo(controller)
      }
    }
  }

  override fun weekdaySelection(): Flow<String> = weekdaySelectionFlow.asSharedFlow()

  override fun render(vm: WeekdaysVM) {
    // The carousel is set up once, on the first render
    if (!::vm.isInitialized) {
      setupCarousel()
    }
    this.vm = vm
    binding.carousel.requestModelBuild()
  }

  companion object
}
