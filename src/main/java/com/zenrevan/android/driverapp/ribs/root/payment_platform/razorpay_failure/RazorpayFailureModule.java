package com.zenrevan.android.driverapp.ribs.root.payment_platform.razorpay_failure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds only a companion with no providers.
 */
public abstract class RazorpayFailureModule {

  // The companion is created at class load but not kept.
  static {
    new Companion(null);
  }

  public static final class Companion {
    public Companion() {

    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
