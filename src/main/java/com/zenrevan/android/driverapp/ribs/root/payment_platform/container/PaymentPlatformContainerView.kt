/*
 * Frame layout bound to the payment platform container layout that fills the SummaryViewModel
 * role; its render takes a SummaryViewState and changes nothing, so what appears on screen comes
 * only from the inflated binding.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.container

import android.content.Context
import android.util.AttributeSet
import app.binding.PaymentPlatformContainerBinding as RibPaymentPlatformContainerViewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import storefront.summary.SummaryViewModel
import storefront.summary.SummaryViewState

class PaymentPlatformContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibPaymentPlatformContainerViewBinding>(context, attrs, defStyle, RibPaymentPlatformContainerViewBinding::bind),
  SummaryViewModel {
  override fun render(vm: SummaryViewState) {
  }
}
