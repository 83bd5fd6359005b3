/*
 * Dagger Factory whose get() creates a new GetRazorpayPaymentOptions on every call; the private
 * INSTANCE is a single shared factory.
 */
package com.zenrevan.android.driverapp.integrations.razorpay;

import dagger.internal.Factory;

public final class GetRazorpayPaymentOptions_Factory implements Factory<GetRazorpayPaymentOptions> {
  private static final GetRazorpayPaymentOptions_Factory INSTANCE = new GetRazorpayPaymentOptions_Factory();

  @Override
  public GetRazorpayPaymentOptions get() {
    return new GetRazorpayPaymentOptions();
  }
}
