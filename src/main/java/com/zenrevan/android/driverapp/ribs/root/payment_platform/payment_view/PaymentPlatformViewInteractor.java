/*
 * Interactor for the payment platform view that adds no behaviour of its own; everything comes
 * from BaseInteractor2, typed here by the view's component, presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import paymentplatform.view.PaymentPlatformViewRouter;

import og1.PaymentPlatformViewComponent;

import org.jetbrains.annotations.NotNull;

import qg1.PaymentPlatformViewPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlatformViewInteractor
    extends BaseInteractor2<PaymentPlatformViewComponent, PaymentPlatformViewPresenter, PaymentPlatformViewRouter> {

  public PaymentPlatformViewInteractor(@NotNull PaymentPlatformViewComponent interactorMP) {
    super(interactorMP);
    // The null check follows super because Java requires the super call first.
    Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
  }
}
