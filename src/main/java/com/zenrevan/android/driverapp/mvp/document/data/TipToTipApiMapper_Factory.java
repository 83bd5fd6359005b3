/*
 * Dagger factory for TipToTipApiMapper: create returns the shared INSTANCE, while get builds a new
 * mapper on every call.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import dagger.internal.Factory;

public final class TipToTipApiMapper_Factory implements Factory<TipToTipApiMapper> {
  public static final TipToTipApiMapper_Factory INSTANCE = new TipToTipApiMapper_Factory();

  public static Factory<TipToTipApiMapper> create() {
    return INSTANCE;
  }

  @Override
  public TipToTipApiMapper get() {
    return new TipToTipApiMapper();
  }
}
