/*
 * Fills the header for an active premium subscription. render takes one
 * PremiumSubscriptionActiveHeaderVM and copies its icon, plan name, two labels and their two
 * values into the bound widgets. The view has no input flows and only draws what the contract
 * passes in.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.active_header

import android.content.Context
import android.util.AttributeSet

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseViewGroup

import databinding.RibPremiumSubscriptionActiveHeaderBinding

import activeheader.PremiumSubscriptionActiveHeaderContract
import activeheader.PremiumSubscriptionActiveHeaderVM

import viewutils.getDrawableFromSharedIcon

class PremiumSubscriptionLandingActiveHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseViewGroup<RibPremiumSubscriptionActiveHeaderBinding>(
  context, attrs, defStyle, RibPremiumSubscriptionActiveHeaderBinding::bind
), PremiumSubscriptionActiveHeaderContract {

  override fun render(vm: PremiumSubscriptionActiveHeaderVM) {
    // The icon is turned into a drawable with this view's context before any widget is touched.
    val drawable = vm.icon.getDrawableFromSharedIcon(context)
    binding.run {
      planIcon.setImageDrawable(drawable)
      planName.text = vm.header
      membershipEndTimeLabel.text = vm.labelMembershipEndTime
      ordersLeftTitle.text = vm.labelOrdersLeft
      membershipEndTime.text = vm.membershipEndTimeInfo
      ordersLeft.text = vm.ordersLeftInfo
    }
  }
}
