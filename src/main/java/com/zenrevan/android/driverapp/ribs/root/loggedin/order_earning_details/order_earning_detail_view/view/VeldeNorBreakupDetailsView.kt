/*
 * Shows the breakup of an order's earnings. Breakup item rows go into firstLayout, fare inclusion
 * HTML rows go into secondLayout, and a Compose panel shows tax details. A legacy net-earnings
 * block is shown only when the updated UI is off. render is the only entry point. It clears both
 * row containers, switches the legacy block on or off, then fills the items, the inclusions and
 * the tax panel in that order. The click callbacks are passed on unchanged to each breakup row and
 * to the tax panel.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.VeldeNorBreakupDetailsViewBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import home.earnings.views.BreakupItemView
import home.earnings.views.HtmlTextView
import app.prirerio.OrderBreakupVM
import app.data.Html
import brametra.TaxBreakupComposeView
import app.earnings3.TaxBreakupDetails
import app.ui.view.setVisibility
import viewutils.setAsHtml

class VeldeNorBreakupDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<VeldeNorBreakupDetailsViewBinding>(
  context, attrs, defStyleAttr, R.layout.order_earning_breakup_details_view, BreakupBindFunction
) {

  private fun createFareInclusionView(html: Html): HtmlTextView {
    return HtmlTextView(context).apply {
      render(html)
    }
  }

  private fun createBreakupItemView(breakupItem: OrderBreakupVM.BreakupItemVM, onClick: (String) -> Unit): BreakupItemView {
    return BreakupItemView(context).apply {
      render(breakupItem, onClick)
    }
  }

  private fun renderFareInclusions(vm: OrderBreakupVM) {
    // The label shows only when there is at least one inclusion, so an empty list leaves no
    // orphaned heading.
    binding.inclusionsLabel.setVisibility(vm.fareInclusions.isNotEmpty())
    vm.fareInclusions.map { createFareInclusionView(it) }.forEach {
      binding.secondLayout.addView(it)
    }
  }

  private fun renderBreakupItems(vm: OrderBreakupVM, onClick: (String) -> Unit) {
    vm.breakupItemsVM.map { createBreakupItemView(it, onClick) }.forEach {
      binding.firstLayout.addView(it)
    }
  }

  private fun renderTaxBreakup(vm: TaxBreakupDetails, netPartnerEarnings: String, onTDSClick: () -> Unit) {
    // A null taxDetails becomes an empty list, and entries with amount 0f are dropped. This
    // filtered list only decides visibility; the Compose panel still gets the full vm.
    val filteredTaxDet = vm.taxDetails?.filter { it.amount != 0f }.orEmpty()
    binding.taxBreakup.apply {
      // The panel is visible only if some tax entry is non-zero. For example, amounts [0f, 0f]
      // hide it and [0f, 12.5f] show it.
      setVisibility(vm.taxDetails.isNullOrEmpty().not() && filteredTaxDet.isNullOrEmpty().not())
      setContent {
        TaxBreakupComposeView(
          vm = vm,
          netEarning = netPartnerEarnings,
          onTDSClick = onTDSClick
        )
      }
    }
  }

  private fun renderNetPartnerEarnings(netPartnerEarnings: Html) {
    binding.totalEarningLabel.setAsHtml(netPartnerEarnings)
  }

  fun render(
    vm: OrderBreakupVM,
    onClick: (String) -> Unit,
    showUpdatedUi: Boolean,
    onTDSClick: () -> Unit
  ) {
    // This string comes from taxBreakup and feeds the Compose panel. The legacy label instead uses
    // vm.netPartnerEarnings, which is Html.
    val netPartnerEarnings = vm.taxBreakup.netPartnerEarningsVal
    // Cleared so repeated renders replace the breakup and fare inclusion rows rather than appending to them.
    binding.firstLayout.removeAllViews()
    binding.secondLayout.removeAllViews()
    // With the updated UI off, the divider, caption and value are shown and the value is filled.
    // With it on, all three are hidden and the value is left as it was.
    if (showUpdatedUi.not()) {
      binding.view.setVisibility(true)
      binding.labelTotalEarning.setVisibility(true)
      binding.totalEarningLabel.setVisibility(true)
      renderNetPartnerEarnings(vm.netPartnerEarnings)
    } else {
      binding.view.setVisibility(false)
      binding.labelTotalEarning.setVisibility(false)
      binding.totalEarningLabel.setVisibility(false)
    }
    renderBreakupItems(vm, onClick)
    renderFareInclusions(vm)
    renderTaxBreakup(vm.taxBreakup, netPartnerEarnings, onTDSClick)
  }

  /**
   * Passed to BaseBindingView to turn the inflated layout into its binding. As an object, it is
   * one shared instance.
   */
  private object BreakupBindFunction : Function1<View, VeldeNorBreakupDetailsViewBinding> {
    override fun invoke(view: View): VeldeNorBreakupDetailsViewBinding {
      return VeldeNorBreakupDetailsViewBinding.bind(view)
    }
  }
}
