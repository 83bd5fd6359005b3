/*
 * Container view for payment history. Once it is attached to a window, it calls
 * enableSystemBarsEdge. Its render takes a WeeklySummaryViewModel and leaves the view as inflated.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container

import android.content.Context
import android.util.AttributeSet
import app.binding.PaymentHistoryContainerBinding as RibPaymentHistoryContainerBinding
import viewext.enableSystemBarsEdge
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import weekly.summary.state.WeeklySummaryViewModel
import weekly.summary.state.WeeklySummaryViewState

class PaymentHistoryContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibPaymentHistoryContainerBinding>(context, attrs, defStyle, RibPaymentHistoryContainerBinding::bind),
  WeeklySummaryViewState {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This runs after super and only once the view is attached, so a window exists when the
    // system-bar setting is applied.
    enableSystemBarsEdge()
  }

  override fun render(vm: WeeklySummaryViewModel) {
  }
}
