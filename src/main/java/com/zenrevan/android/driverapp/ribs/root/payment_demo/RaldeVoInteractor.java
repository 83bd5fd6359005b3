/*
 * Interactor for the RaldeVo screen. It passes its RaldeVoListener to BaseInteractor2 and lets the
 * router's current child router answer back presses.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_demo;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import paymentdemomp.RaldeVoListener;

import raldevo.RaldeVoRouter;

import app.raldevo.RaldeVoPresenter;

import routing.ChildRouter;

public final class RaldeVoInteractor extends BaseInteractor2<RaldeVoListener, RaldeVoPresenter, RaldeVoRouter> {
  public RaldeVoInteractor(@NotNull RaldeVoListener interactorMP) {
    super(interactorMP);
  }

  @Override public boolean handleBackPress() {
    // Delegates to the attached child router, if any
    ChildRouter router = ((RaldeVoRouter) getRouter()).getRouter();
    // With no child router the press is reported as unhandled, so the caller can act on it.
    // Otherwise the child's own answer is returned unchanged.
    if (router == null ? false : router.handleBackPress()) {
      return true;
    } else {
      return false;
    }
  }
}
