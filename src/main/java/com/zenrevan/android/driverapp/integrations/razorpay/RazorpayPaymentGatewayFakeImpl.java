/*
 * Holds one class-wide RazorpayPaymentOptions, fakeNativeData, which the static initializer
 * creates once from two new empty LinkedHashMaps. The class declares no instance fields or
 * methods, and its Companion only delegates between constructors.
 */
package com.zenrevan.android.driverapp.integrations.razorpay;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zenrevan.android.driverapp.integrations.razorpay.RazorpayPaymentOptions;

public final class RazorpayPaymentGatewayFakeImpl {
  private static final Companion Companion = new Companion(null);
  private static final RazorpayPaymentOptions fakeNativeData;

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  static {
    fakeNativeData = new RazorpayPaymentOptions(new LinkedHashMap(), new LinkedHashMap());
  }
}
