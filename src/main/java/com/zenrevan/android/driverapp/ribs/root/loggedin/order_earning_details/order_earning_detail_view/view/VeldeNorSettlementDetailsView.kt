/*
 * Shows an order's settlements. The net partner earning is rendered as HTML in the title, an
 * optional Compose video banner explains tax training, each settlement gets its own row in
 * contentLayout, and a footer holds the earnings text. render clears the settlement rows first, so
 * repeated calls replace them. It then fills the title, banner, rows and footer in that order.
 * showTaxesBreakdown only controls the dashed divider, and the video listener is passed straight
 * to the banner.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.VeldeNorSettlementDetailsViewBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import home.earnings.views.SettlementDetailView
import app.prirerio.OrderSettlementsVM
import app.prirerio.SettlementVM
import brametra.BrameTraWithVideoComposeView
import app.ui.view.setVisibility
import app.video.ui.InfoContent
import app.video2.VideoListener
import viewutils.setAsHtml

class VeldeNorSettlementDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<VeldeNorSettlementDetailsViewBinding>(
  context, attrs, defStyleAttr, R.layout
    .velde_nor_settlement_details_view, SettlementBindFunction
) {

  private fun createSettlementItemView(itemViewModel: SettlementVM): SettlementDetailView {
    return SettlementDetailView(context).apply {
      // Full-width rows stacked in contentLayout, each as tall as its own content.
      layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      render(itemViewModel)
    }
  }

  private fun renderNetPartnerEarning(vm: OrderSettlementsVM) {
    binding.titleText.setAsHtml(vm.netPartnerEarning)
  }

  private fun renderSettlements(vm: OrderSettlementsVM) {
    vm.settlementsVM.map { createSettlementItemView(it) }.forEach { binding.contentLayout.addView(it) }
  }

  private fun renderTaxTrainingInfo(vm: InfoContent.VideoContent?, callbacks: VideoListener?) {
    // The banner is hidden for null. Returning early skips setContent, so any earlier Compose
    // content stays in place but is not visible.
    binding.taxTrainingInfo.setVisibility(vm != null)
    if (vm == null) return
    binding.taxTrainingInfo.setContent {
      BrameTraWithVideoComposeView(vm = vm, listener = callbacks)
    }
  }

  private fun renderEarningsFooter(
    vm: OrderSettlementsVM,
    showTaxesBreakdown: Boolean
  ) {
    // The dashed divider shows only when the tax breakdown is requested. The earnings text is set
    // either way.
    binding.dashline.setVisibility(showTaxesBreakdown)
    binding.subtitleText.text = vm.earningsText
  }

  fun render(
    vm: OrderSettlementsVM,
    showTaxesBreakdown: Boolean,
    callbacks: VideoListener?
  ) {
    binding.contentLayout.removeAllViews()
    renderNetPartnerEarning(vm)
    // The safe cast gives null for any banner that is not VideoContent, so only video banners are
    // ever shown.
    renderTaxTrainingInfo(vm.taxIncludedBanner as? InfoContent.VideoContent, callbacks)
    renderSettlements(vm)
    renderEarningsFooter(vm, showTaxesBreakdown)
  }

  /**
   * Given to BaseBindingView to bind the inflated settlement layout. It is one shared object
   * instance.
   */
  private object SettlementBindFunction : Function1<View, VeldeNorSettlementDetailsViewBinding> {
    override fun invoke(view: View): VeldeNorSettlementDetailsViewBinding {
      return VeldeNorSettlementDetailsViewBinding.bind(view)
    }
  }
}
