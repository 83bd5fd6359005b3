/*
 * Shows one day's earnings in an Epoxy list: a summary row, then one row per earning. render
 * stores the latest view model and requests a rebuild, and the build callback installed on the
 * first render reads that stored model. Tapping an earning sends its uuid and 1-based position
 * into two shared flows, which onEarningClicks zips into one string.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings

import android.content.Context
import android.util.AttributeSet
import app.binding.DortaVexViewBinding as RibDortaVexBinding
import app.common.newMutableSharedFlow
import app.common.newMutableSharedFlow
import app.earnings.dailyview.SummaryVM as DortaVexSummaryVM
import app.earnings.dailyview.DortaVexUiEvents
import app.earnings.dailyview.DortaVexVM
import app.earnings.dailyview.EarningVM
import app.epoxy.models.DailySummaryModel
import app.epoxy.models.EarningUnitEpoxyViewModel
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * View that shall hold epoxy recycler view to display daily earnings detail.
 */
class DortaVexView @JvmOverloads internal constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<RibDortaVexBinding>(context, attrs, defStyle, DortaVexViewBinder),
  DortaVexUiEvents {
  companion object {}

  /**
   * Null until the first render; the Epoxy build callback reads it each time it runs.
   */
  private var viewModel: DortaVexVM? = null

  private val clickedUuids = newMutableSharedFlow<String>()
  private val clickedPositions = newMutableSharedFlow<Int>()

  /**
   * The row's Epoxy id comes from the earning's uuid, and its click reports a 1-based position, so
   * index 0 reports 1.
   */
  private fun buildEarningItem(earningViewModel: EarningVM, index: Int): EarningUnitEpoxyViewModel {
    return EarningUnitEpoxyViewModel()
      .idFromCharSequence(earningViewModel.uuid)
      .onClick { view -> handleEarningsClick(earningViewModel.uuid, index + 1) }
      .earningVM(earningViewModel)
  }

  private fun buildSummaryItem(summary: DortaVexSummaryVM): DailySummaryModel {
    return DailySummaryModel()
      .id(summary.uuid)
      .uiModel(summary)
  }

  private fun handleEarningsClick(uuid: String, position: Int) {
    launch { clickedUuids.tryEmit(uuid) }
    launch { clickedPositions.tryEmit(position) }
  }

  /**
   * A build that runs with no model yet returns early and leaves the list empty; otherwise the
   * summary row comes first, then the earnings in list order.
   */
  private fun setupEpoxyModels() {
    binding.recyclerView.withModels {
      val vm = viewModel ?: return@withModels

      buildSummaryItem(vm.summary).addTo(this)
      vm.earnings.forEachIndexed { index, earning ->
        buildEarningItem(earning, index)
          .addTo(this)
      }
    }
  }

  /**
   * Emits "uuid/position", e.g. "abc/3" for the third earning: one value a tap, the tap's uuid
   * paired with its own position.
   */
  override fun onEarningClicks(): Flow<String> {
    return clickedUuids.asSharedFlow()
      .zip(clickedPositions.asSharedFlow()) { t1, t2 ->
        "$t1/$t2"
      }
  }
  override fun render(vm: DortaVexVM) {
    // Installs the build callback only once. Because the callback reads viewModel when it runs,
    // the field set just after it is what the requested build sees.
    if (viewModel == null) {
      setupEpoxyModels()
    }
    this.viewModel = vm
    binding.recyclerView.requestModelBuild()
  }
}
