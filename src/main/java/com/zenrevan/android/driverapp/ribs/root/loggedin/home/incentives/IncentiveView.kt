/*
 * Renders three incentive states in one layout: a text banner, a card carousel or a popup, chosen
 * by which child is made visible. Banner clicks come from the view's own layout. Every other event
 * flow, and the event handler given to the compose content, comes from composeBridge, so it must
 * be set before these are used.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.binding.RibIncentivesBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import viewext.clicks
import extensions.visibility
import incentives.IncentiveCardsCarouselComposeView
import incentives.IncentivesCardPopupComposeView
import incentives.IncentivesCardsBridge
import incentives3.IncentiveFlashCards
import incentives3.IncentivePopup
import incentives3.IncentivesUiModel
import incentives3.IncentivesView
import kotlinx.coroutines.flow.Flow

class IncentiveView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseConstraintLayout<RibIncentivesBinding>(
  context,
  attrs,
  defStyle,
  RibIncentivesBinding::bind,
),
  IncentivesView {
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var composeBridge: IncentivesCardsBridge

  /**
   * This is the only event that comes from the view's layout rather than from the bridge.
   */
  override fun cardClicks(): Flow<Unit> {
    return binding.incentiveBannerLyt.clicks()
  }

  override fun popupNextClicks(): Flow<Unit> {
    return composeBridge.popupNextClicks()
  }

  override fun popupOkayClicks(): Flow<Unit> {
    return composeBridge.popupOkayClicks()
  }

  override fun progressScrolled(): Flow<Unit> {
    return composeBridge.progressScrolled()
  }

  override fun viewDetailsClicks(): Flow<Int> {
    return composeBridge.viewDetailsClicks()
  }

  /**
   * Every branch makes the root visible and shows exactly one of the banner or the compose layout.
   */
  override fun render(vm: IncentivesUiModel) {
    when (vm) {
      is IncentivesUiModel.ShowBanner -> {
        showIncentiveBanner(vm)
      }
      is IncentiveFlashCards -> {
        showIncentiveCards(vm)
      }
      is IncentivePopup -> {
        showIncentivePopup(vm)
      }
    }
  }

  private fun showIncentiveBanner(vm: IncentivesUiModel.ShowBanner) {
    binding.incentiveRootView.visibility(true)
    binding.incentiveBannerLyt.visibility(true)
    binding.incentivesComposeLyt.visibility(false)
    // The banner path sets only these two texts, and the hidden compose layout keeps its last
    // content.
    binding.textView1.text = vm.message
    binding.textView2.text = vm.readMoreText
  }

  private fun showIncentiveCards(vm: IncentiveFlashCards) {
    binding.incentiveRootView.visibility(true)
    binding.incentiveBannerLyt.visibility(false)
    binding.incentivesComposeLyt.visibility(true)
    // New compose content is set on each render, and isEnabled takes the value of
    // showScrollAnimation.
    binding.incentivesComposeLyt.setContent {
      IncentiveCardsCarouselComposeView(
        incentivesCardsList = vm.incentivesCards,
        isEnabled = vm.showScrollAnimation,
        uiEventsHandler = composeBridge.uiEventsHandler,
      )
    }
  }

  /**
   * The zeroed margins stay zero afterwards, because neither the banner path nor the cards path
   * sets them again.
   */
  private fun showIncentivePopup(vm: IncentivePopup) {
    // Clear the margins of the root and compose views before showing the popup
    (binding.incentiveRootView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
    // Assigning the params back makes the view apply the changed margins, since editing them in
    // place does not by itself request a new layout.
    binding.incentiveRootView.layoutParams = binding.incentiveRootView.layoutParams
    val params = binding.incentivesComposeLyt.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, 0, 0, 0)
    binding.incentivesComposeLyt.layoutParams = params
    binding.incentiveRootView.visibility(true)
    binding.incentiveBannerLyt.visibility(false)
    binding.incentivesComposeLyt.visibility(true)
    binding.incentivesComposeLyt.setContent {
      IncentivesCardPopupComposeView(
        incentivePopupVm = vm.incentivePopupVm,
        uiEventsHandler = composeBridge.uiEventsHandler,
      )
    }
  }
}
