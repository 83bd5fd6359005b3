/*
 * Routes Android back presses for the payment container. A popup router takes priority, then the
 * router attached to the container, and only when neither exists does the shared interactor
 * receive the back click. Each branch does one of three things: forwards the press to a child,
 * detaches a popup inside the shared interactor's coroutine scope, or calls the shared interactor.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.container

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import rib.Router
import app.paymentcontainer.root.PaymentPlatformRouter
import rib.Router
import app.paymentcontainer.root.PaymentPlatformRouter
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor as PaymentPlatformContainerInteractorMP
import kotlinx.coroutines.launch
import mb0.OnboardingComponent
import mf1.PaymentPlatformPresenter
import nb0.ReferralRouter

class PaymentPlatformContainerInteractor constructor(
  private val interactorMP: PaymentPlatformContainerInteractorMP
) : BaseInteractor2<PaymentPlatformContainerInteractorMP, PaymentPlatformPresenter, PaymentPlatformRouter>(
  interactorMP
) {
  fun handleAttachedRouterBackPress(childRouter: Router<*, *, *>) {
    when (childRouter) {
      is ReferralRouter -> interactorMP.onBackClick() // Referral back click goes to the shared interactor
      else -> childRouter.handleBackPress()
    }
  }

  /**
   * Onboarding popups handle the press themselves. Any other popup is detached inside a coroutine
   * launched on interactorMP, so the detach can finish after this method has returned.
   */
  fun handlePopupAttachedBackClick(childRouter: Router<*, *, *>) {
    when (childRouter) {
      is OnboardingComponent -> childRouter.interactor.handleBackPress() // On boarding is handled internally
      else -> interactorMP.launch { router.detachPopupRouter() } // For other routers simply detach them
    }
  }

  override fun handleBackPress(): Boolean {
    val popupRouter = router.popupRouter
    val attachedChildRouter = router.routerAttachedToContainer

    when {
      popupRouter != null -> handlePopupAttachedBackClick(popupRouter)
      attachedChildRouter != null -> handleAttachedRouterBackPress(attachedChildRouter)
      else -> interactorMP.onBackClick()
    }

    // Returning true in every branch means the press never reaches the parent, even when a child
    // router's handleBackPress returns false.
    return true
  }
}
