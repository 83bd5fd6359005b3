/*
 * Handles back presses for the premium subscription purchase screen. An attached child router gets
 * the press first. If the child declines it, the child is detached inside the shared interactor's
 * coroutine scope. With no child attached, the shared interactor's onBackPress handles it. The
 * press is always reported as consumed.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.purchase_view

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import ph1.PremiumSubscriptionPurchaseInteractor
import rh1.PremiumSubscriptionPurchaseViewPresenter
import vb0.PremiumSubscriptionPurchaseRouter

class PremiumSubscriptionPurchaseViewInteractor constructor(
  private val interactorMP: PremiumSubscriptionPurchaseInteractor
) : BaseInteractor2<PremiumSubscriptionPurchaseInteractor, PremiumSubscriptionPurchaseViewPresenter, PremiumSubscriptionPurchaseRouter>(
  interactorMP
) {

  override fun handleBackPress(): Boolean {
    val attachedRouter = router.attachedRouter
    if (attachedRouter != null) {
      if (!attachedRouter.handleBackPress()) {
        interactorMP.launch {
          router.detachRouter()
        }
      }
    } else {
      interactorMP.onBackPress()
    }
    return true
  }
}
