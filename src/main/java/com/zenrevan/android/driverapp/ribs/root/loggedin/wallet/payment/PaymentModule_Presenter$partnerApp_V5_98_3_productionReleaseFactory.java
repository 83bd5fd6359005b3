/*
 * Supplies the payment screen's EmptyPresenter through one shared factory that calls
 * PaymentModule's static presenter method.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.payment;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
  public static final PaymentModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new PaymentModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

  @Override
  public EmptyPresenter get() {
    // Each get yields a new EmptyPresenter via the Companion; a null result would throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(PaymentModule.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}
