/*
 * Shows the earnings card and hands card taps to the presenter as a Flow. render switches between
 * a plain amount layout and a header that is filled from an optional nested view model.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibEarningsCardBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import earnings.EarningCardPresenter
import earnings.GarvoLorCardVM
import earnings.EarningsCardVM
import kotlinx.coroutines.flow.Flow
import viewext.clicks
import app.ui.view.setVisibility
import viewext.clicks
import app.ui.view.setVisibility

class EarningsCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibEarningsCardBinding>(context, attrs, defStyle, RibEarningsCardBinding::bind),
  EarningCardPresenter {

  override fun cardClicks(): Flow<Unit> = clicks()

  override fun render(vm: EarningsCardVM) {
    // The layout and the header get opposite flags, both set by whether garvoLorCardVM is null.
    binding.layoutEarningsCard.setVisibility(vm.garvoLorCardVM == null)
    binding.header.root.setVisibility(vm.garvoLorCardVM != null)
    // amountText is written on every render, even when the header is the part being shown.
    binding.amountText.text = vm.earnings
    // Header texts change only for a non-null nested model; when it is null, the header keeps the
    // text it last had.
    vm.garvoLorCardVM?.renderEarningsText()
  }

  private fun GarvoLorCardVM.renderEarningsText() {
    binding.header.apply {
      // The labelled this is needed because inside apply the receiver is the header binding, not
      // the nested model.
      subtitle.text = this@renderEarningsText.earningsText
      title.text = this@renderEarningsText.todayText
      label.text = this@renderEarningsText.amount
    }
  }
}
