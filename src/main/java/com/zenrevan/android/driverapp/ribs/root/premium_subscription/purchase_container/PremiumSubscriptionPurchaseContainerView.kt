/*
 * A custom view for the premium subscription purchase container screen. It inflates its binding
 * through the base constraint layout. Its render override takes the container view model and
 * leaves every view unchanged.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.purchase_container

import android.content.Context
import android.util.AttributeSet

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout as BaseViewGroup

import databinding.RibPremiumSubscriptionPurchaseContainerBinding

import purchasecontainer.PurchaseContainerContract
import `in`.porter.driverapp.shared.root.premium_subscription.purchase_container.view.PremiumSubscriptionPurchaseContainerVM as PurchaseContainerVM

/**
 * The JvmOverloads constructors let both code and XML inflation create the view, and the bind
 * reference attaches the generated binding to it.
 */
class PremiumSubscriptionPurchaseContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseViewGroup<RibPremiumSubscriptionPurchaseContainerBinding>(
  context, attrs, defStyle, RibPremiumSubscriptionPurchaseContainerBinding::bind
), PurchaseContainerContract {
  override fun render(vm: PurchaseContainerVM) {
  }
}
