/*
 * Dagger Factory whose get() returns a new RazorpayPaymentGatewayFakeImpl on each call, so
 * instances are not shared; the static INSTANCE holds the factory itself.
 */
package com.zenrevan.android.driverapp.integrations.razorpay;

import dagger.internal.Factory;

public final class RazorpayPaymentGatewayFakeImpl_Factory implements Factory<RazorpayPaymentGatewayFakeImpl> {
  private static final RazorpayPaymentGatewayFakeImpl_Factory INSTANCE = new RazorpayPaymentGatewayFakeImpl_Factory();

  @Override
  public RazorpayPaymentGatewayFakeImpl get() {
    return new RazorpayPaymentGatewayFakeImpl();
  }
}
