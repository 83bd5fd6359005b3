/*
 * Stateless class whose only constructor is the public no-argument one. Its private Companion has
 * no members, and the Companion's marker-taking constructor just delegates to its no-argument
 * constructor.
 */
package com.zenrevan.android.driverapp.integrations.razorpay;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetRazorpayPaymentOptions {
  private static final Companion Companion = new Companion(null);

  public GetRazorpayPaymentOptions() {
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
