/*
 * Renders the premium subscription purchase screen from one view model and exposes user input as
 * flows. The render call fills the toolbar title, privilege list, scheme cards, ineligibility text
 * and buy button in a fixed order. Each scheme card reports its taps back to this view as a
 * listener. Those taps are pushed into a shared flow that schemeSelections exposes. Button and
 * back clicks are wrapped as flows directly.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.purchase_view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseViewGroup

import databinding.RibPremiumSubscriptionPurchaseViewBinding

import app.ui.view.setVisibility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import premiumviews.PrivilegeView
import premiumviews.SubscriptionSchemeView

import app.common.newMutableReplaySharedFlow

import viewutils.addToLayout
import viewutils.build
import viewutils.setAsHtml

import viewext.clicks

import privileges.PrivilegesContentVM

import purchase.BuyNowButtonVM
import purchase.PurchaseContract
import purchase.PurchaseVM

class PremiumSubscriptionPurchaseView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseViewGroup<RibPremiumSubscriptionPurchaseViewBinding>(
  context, attrs, defStyle, RibPremiumSubscriptionPurchaseViewBinding::bind
), PurchaseContract, SubscriptionSchemeView.Listener {
  /**
   * Holds selected scheme ids until collectors of schemeSelections read them.
   */
  private val schemeIds = newMutableReplaySharedFlow<String>()
  override fun actionButtonClicks(): Flow<Unit> = binding.b.clicks()
  override fun backClicks(): Flow<Unit> = binding.h.c.clicks()
  /**
   * Called by each SubscriptionSchemeView rendered in renderSubscriptionPlans. tryEmit does not
   * suspend, so this callback can run on the UI thread without a coroutine.
   */
  override fun onClick(schemeId: String) {
    schemeIds.tryEmit(schemeId)
  }

  override fun schemeSelections(): SharedFlow<String> = schemeIds.asSharedFlow()

  override fun render(vm: PurchaseVM) {
    binding.h.d.setText(vm.toolbar)
    renderPrivileges(vm.privilegesContentVM)
    renderSubscriptionPlans(vm)
    renderIneligibilityReason(vm)
    renderBuyNowButton(vm.buyNowButtonVM)
  }

  /**
   * A null reason clears the text and hides the view. Any non-null reason is shown.
   */
  private fun renderIneligibilityReason(vm: PurchaseVM) {
    binding.i.setText(vm.ineligibilityReason)
    binding.i.setVisibility(vm.ineligibilityReason != null)
  }

  private fun renderBuyNowButton(vm: BuyNowButtonVM) {
    binding.b.setText(vm.text)
    binding.b.setEnabled(vm.isEnabled)
    // The tint follows the enabled flag, so an enabled button gets the blue color and a disabled
    // one gets grey_primary.
    val colorId = if (vm.isEnabled) R.color.porter_blue else R.color.grey_primary
    binding.b.setBackgroundTintList(ContextCompat.getColorStateList(context, colorId))
  }

  private fun renderPrivileges(vm: PrivilegesContentVM) {
    binding.j.setAsHtml(vm.header)
    // Each render call creates one new PrivilegeView for every acquired privilege. An empty list
    // adds no views.
    binding.e.build {
      vm.acquiredPrivileges.forEach { item ->
        PrivilegeView(context).let {
          it.render(item, true)
          it.addToLayout(this)
        }
      }
    }
  }

  private fun renderSubscriptionPlans(vm: PurchaseVM) {
    binding.f.build {
      vm.subscriptionSchemes.forEach { scheme ->
        SubscriptionSchemeView(context).let {
          // Passing this view as the listener routes card taps into onClick and then into
          // schemeIds.
          it.render(scheme, this@PremiumSubscriptionPurchaseView)
          it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            .apply { setMargins(8, 0, 8, 0) }
          it.addToLayout(this)
        }
      }
    }
  }
}
