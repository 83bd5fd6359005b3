/*
 * Interactor for the payment connection failure screen. It keeps the ConnectionFailureInteractor
 * it receives so that back presses can be sent to it.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import paymentconnectionfailuremp.ConnectionFailureInteractor;

import lorbelix.TorvoDexRouter;

import paymentconnectionfailureui.ConnectionFailurePresenter;

public final class TorvoDexInteractor extends BaseInteractor2<ConnectionFailureInteractor, ConnectionFailurePresenter, TorvoDexRouter> {
  /**
   * This is the same object passed to the superclass, held under its concrete type so that
   * onBackClick can be called on it directly.
   */
  @NotNull
  public final ConnectionFailureInteractor backListener;

  public TorvoDexInteractor(@NotNull ConnectionFailureInteractor interactorMP) {
    super(interactorMP);
    this.backListener = interactorMP;
  }

  // Back press is forwarded to the shared interactor and always consumed
  @Override public boolean handleBackPress() {
    this.backListener.onBackClick();
    return true;
  }
}
