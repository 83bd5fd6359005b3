/*
 * Bottom sheet that lists non-trip settlement entries in an Epoxy list. The model builder is
 * registered once, after inflation, and it reads whatever viewModel holds at build time. render
 * swaps in the new view model and asks for a rebuild, so the list always shows the last rendered
 * value. Until the first render viewModel is null and the list is empty.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyController
import app.binding.CybeLorViewBinding
import app.epoxy.models.NonTripSettlementEpoxyViewModel
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import cyterio.CybeLorVM
import cyterio.CybeLorView2

class CybeLorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<CybeLorViewBinding>(context, attrs, defStyle, CybeLorViewBinding::bind),
    CybeLorView2 {

  private var viewModel: CybeLorVM? = null

  private fun buildSettlementModels() {
    binding.settlementsList.withModels {
      addSettlementModels(this)
    }
  }

  private fun addSettlementModels(controller: EpoxyController) {
    // Ids join the title with the index, so two entries with the same title still stay distinct,
    // for example "Bonus_0" and "Bonus_1".
    viewModel?.settlementsVM
      ?.forEachIndexed { index, vm ->
        NonTripSettlementEpoxyViewModel()
          .idFromCharSequence("${vm.title}_$index")
          .nonTripSettlementVM(vm)
          .addTo(controller)
      }
  }

  override fun detachRequests(): Flow<Unit> = dismissStream

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.container, binding.settlementsView)
    buildSettlementModels()
  }

  override fun render(vm: CybeLorVM) {
    // Stored before the rebuild request so that the builder sees the new entries.
    viewModel = vm
    binding.settlementsList.requestModelBuild()
  }
}
