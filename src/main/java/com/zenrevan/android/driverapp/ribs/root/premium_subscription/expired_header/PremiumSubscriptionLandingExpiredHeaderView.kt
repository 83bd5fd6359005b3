/*
 * Draws the header for an expired premium subscription and reports renew taps. render sets the
 * status text, then passes the nested renewal VM to renderRenewal, which fills the title, subtitle
 * and button of the included renewal layout. renewClicks exposes taps on that same button as a
 * Flow.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.expired_header

import android.content.Context
import android.util.AttributeSet

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseViewGroup

import databinding.RibPremiumSubscriptionExpiredHeaderBinding

import kotlinx.coroutines.flow.Flow

import expiredheader.PremiumSubscriptionExpiredHeaderContract
import expiredheader.PremiumSubscriptionExpiredHeaderVM
import expiredheader.SubscriptionRenewalVM

import viewext.clicks

class PremiumSubscriptionLandingExpiredHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseViewGroup<RibPremiumSubscriptionExpiredHeaderBinding>(
  context, attrs, defStyle, RibPremiumSubscriptionExpiredHeaderBinding::bind
), PremiumSubscriptionExpiredHeaderContract {
  private fun renderRenewal(vm: SubscriptionRenewalVM) {
    binding.layoutRenewal.let {
      it.title.text = vm.title
      it.subTitle.text = vm.description
      it.buttonRenew.text = vm.renewButtonText
    }
  }

  /**
   * Taps come only from buttonRenew inside layoutRenewal, so the widget whose label renderRenewal
   * sets is also the click source.
   */
  override fun renewClicks(): Flow<Unit> {
    return binding.layoutRenewal.buttonRenew.clicks()
  }

  override fun render(vm: PremiumSubscriptionExpiredHeaderVM) {
    binding.run {
      planName.text = vm.subscriptionStatus
    }

    renderRenewal(vm.renewalVM)
  }
}
