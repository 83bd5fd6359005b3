/*
 * Interactor for the payment feature, which has no Android view of its own; it hands the shared
 * interactor to its base class.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.payment;

import com.zenrevan.android.driverapp.ribs.base.AndroidViewLessRibInteractor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import payment2.PaymentRouter;

import paymentshared.PaymentSharedInteractor;

public final class PaymentInteractor extends AndroidViewLessRibInteractor<PaymentSharedInteractor, PaymentRouter> {

  public PaymentInteractor(@NotNull PaymentSharedInteractor interactorMP) {
    super(interactorMP);
    // The null check runs only after super has already received the argument.
    Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
  }
}
