/*
 * Root view for the premium subscription landing screen, built on BaseConstraintLayout and the
 * landing Presenter, both imported under alias names.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.premium_subscription_landing

import android.content.Context
import android.util.AttributeSet

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout as BaseViewGroup

import databinding.RibPremiumSubscriptionLandingBinding

import landingpresenter.Presenter as PremiumSubscriptionLandingContract
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view.PremiumSubscriptionLandingVM

/**
 * BaseViewGroup here is the aliased BaseConstraintLayout and PremiumSubscriptionLandingContract is
 * the aliased Presenter, so neither name means the BaseViewGroup used by the header views.
 */
class PremiumSubscriptionLandingView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseViewGroup<RibPremiumSubscriptionLandingBinding>(
  context, attrs, defStyle, RibPremiumSubscriptionLandingBinding::bind
), PremiumSubscriptionLandingContract {
  override fun render(vm: PremiumSubscriptionLandingVM) {

  }
}
