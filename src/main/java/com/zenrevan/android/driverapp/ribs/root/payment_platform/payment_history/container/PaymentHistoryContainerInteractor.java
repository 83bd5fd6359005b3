/*
 * Interactor for the payment history container. It passes its shared interactor to BaseInteractor2
 * and lets whichever router is attached to the container decide on back presses.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import paymenthistorycontainermp.PaymentHistoryContainerInteractorMP;

import app.payment.history2.PaymentHistoryContainerRouter;

import paymenthistorycontainerui.PaymentHistoryContainerPresenter;

import routing.ChildRouter;

public final class PaymentHistoryContainerInteractor extends BaseInteractor2<PaymentHistoryContainerInteractorMP, PaymentHistoryContainerPresenter, PaymentHistoryContainerRouter> {
  public PaymentHistoryContainerInteractor(@NotNull PaymentHistoryContainerInteractorMP interactorMP) {
    super(interactorMP);
  }

  @Override public boolean handleBackPress() {
    // Delegates to the router attached to the container, if any
    ChildRouter routerAttachedToContainer = ((PaymentHistoryContainerRouter) getRouter()).getRouterAttachedToContainer();
    // A null attached router yields false, which leaves the press unhandled so the parent can act
    // on it. Otherwise the attached router's result is passed on unchanged.
    if (routerAttachedToContainer == null ? false : routerAttachedToContainer.handleBackPress()) {
      return true;
    } else {
      return false;
    }
  }
}
