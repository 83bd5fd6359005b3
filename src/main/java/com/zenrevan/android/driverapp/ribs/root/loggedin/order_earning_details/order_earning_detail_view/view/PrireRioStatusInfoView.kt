/*
 * Shows or hides one status line for an order's earning detail. When the status model has a
 * message, the view becomes visible and shows that text with the model's resolved icon beside it.
 * Otherwise the whole view collapses.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import databinding.OrderEarningStatusInfoViewBinding
import app.icons.resolve
import app.prirerio.OrderStatusVM
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables

internal class PrireRioStatusInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<OrderEarningStatusInfoViewBinding>(
    context,
    attrs,
    defStyleAttr,
    R.layout.order_earning_status_info_view,
    viewBindingFactory = { OrderEarningStatusInfoViewBinding.bind(it) }
) {

  fun render(vm: OrderStatusVM) {
    val message = vm.message
    if (message != null) {
      visibility = View.VISIBLE
      binding.tvInfo.text = message
      val drawable = vm.icon.resolve()
      val svgAwareDrawable = getSVGAwareDrawable(context, drawable)
      binding.tvInfo.setDrawables(svgAwareDrawable)
    } else {
      // GONE, not INVISIBLE, so the row takes no layout space when there is no message.
      visibility = View.GONE
    }
  }
}
