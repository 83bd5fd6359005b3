/*
 * Shows the storefront checkout screen from a StorefrontCheckoutVM and reports taps on the back
 * arrow and the proceed button as flows through StorefrontCheckoutActions. The presenter collects
 * those flows and pushes new state through render. Each render call writes its values into the
 * bound views again, so it can be called as often as the state changes.
 */
package com.zenrevan.android.driverapp.ribs.root.storefront.checkout

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import ui.commoncomposeviews.SecurePaymentsBanner
import databinding.RibStorefrontCheckoutBinding
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import storefront.checkout3.StorefrontCheckoutActions
import storefront.checkout3.StorefrontCheckoutVM

class StorefrontCheckoutView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibStorefrontCheckoutBinding>(
    context, attrs, defStyle, RibStorefrontCheckoutBinding::bind
  ), StorefrontCheckoutActions {

  /**
   * The back tap comes from the arrow image in the included common header layout, not from a
   * button declared in this screen's own layout.
   */
  override fun backClicks(): Flow<Unit> =
    binding.includedLayout.commonsHeaderWhiteBackImageview.clicks()

  override fun proceedButtonClicks(): Flow<Unit> =
    binding.actionButton.clicks()

  override fun render(vm: StorefrontCheckoutVM) {
    binding.includedLayout.toolbarTitle.text = vm.toolbar

    // Sets the Compose content again on every render, so the banner always shows the latest
    // vm.securePayments.
    binding.composeView.setContent {
      SecurePaymentsBanner(vm.securePayments)
    }

    binding.titleText.text = vm.labelOrderSummary
    // Hands the single inventory row to that child view's own render method.
    binding.inventoryView.render(vm.inventoryItemVM)

    binding.subtitleText.text = vm.labelTotal
    binding.totalText.text = vm.total

    binding.actionButton.text = vm.actionButton
  }
}
