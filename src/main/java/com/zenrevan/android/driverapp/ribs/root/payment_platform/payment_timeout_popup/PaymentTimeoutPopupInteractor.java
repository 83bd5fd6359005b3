/*
 * Interactor for the payment timeout popup. It passes its component to BaseInteractor2 and also
 * keeps it in a field so that back presses can be sent to it.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import paymenttimeout.di.PaymentTimeoutPopupComponent;

import paymenttimeout.di.PaymentTimeoutPopupRouter;

import ng1.PaymentTimeoutPopupPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTimeoutPopupInteractor
    extends BaseInteractor2<PaymentTimeoutPopupComponent, PaymentTimeoutPopupPresenter, PaymentTimeoutPopupRouter> {

  @NotNull
  public final PaymentTimeoutPopupComponent interactor;

  public PaymentTimeoutPopupInteractor(@NotNull PaymentTimeoutPopupComponent interactorMP) {
    super(interactorMP);
    Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    this.interactor = interactorMP;
  }

  @Override
  public boolean handleBackPress() {
    // A back press goes to the component's onBackClick, and returning true marks it as handled so
    // it is not passed on.
    interactor.onBackClick();
    return true;
  }
}
