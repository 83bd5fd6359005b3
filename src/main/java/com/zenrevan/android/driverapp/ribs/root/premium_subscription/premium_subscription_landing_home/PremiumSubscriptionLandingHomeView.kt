/*
 * Builds the premium subscription landing home screen. backClicks exposes taps on the toolbar back
 * image as a Flow. render sets the toolbar title and privilege header, then adds one
 * PrivilegeItemView for each acquired privilege into layoutPrivileges.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.premium_subscription_landing_home

import android.content.Context
import android.util.AttributeSet

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseViewGroup

import databinding.RibPremiumSubscriptionLandingHomeBinding

import kotlinx.coroutines.flow.Flow

import privilege.PrivilegeItemView

import viewutils.addToLayout
import viewutils.build
import viewutils.setAsHtml

import landinghome.PremiumSubscriptionLandingHomeContract
import landinghome.PremiumSubscriptionLandingHomeVM

import viewext.clicks

class PremiumSubscriptionLandingHomeView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseViewGroup<RibPremiumSubscriptionLandingHomeBinding>(
  context, attrs, defStyle, RibPremiumSubscriptionLandingHomeBinding::bind
), PremiumSubscriptionLandingHomeContract {
  override fun backClicks(): Flow<Unit> {
    return binding.toolbar.commonsHeaderWhiteBackImageview.clicks()
  }

  override fun render(vm: PremiumSubscriptionLandingHomeVM) {
    binding.run {
      toolbar.toolbarTitle.text = vm.toolbar
      privilegeHeader.setAsHtml(vm.privilegesContentVM.header)

      layoutPrivileges.build {
        // Items are added in list order, and an empty acquiredPrivileges list adds no item views.
        vm.privilegesContentVM.acquiredPrivileges.forEach {
          with(PrivilegeItemView(context)) {
            // Inside with, render and addToLayout resolve on the new PrivilegeItemView first, so
            // this call renders the item, not the outer screen.
            render(it)
            addToLayout(layoutPrivileges)
          }
        }
      }
    }
  }
}
