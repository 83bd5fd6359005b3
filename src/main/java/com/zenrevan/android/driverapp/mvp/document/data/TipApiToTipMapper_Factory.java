/*
 * Dagger factory for TipApiToTipMapper: create returns the shared INSTANCE, while get builds a new
 * mapper on every call.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import dagger.internal.Factory;

public final class TipApiToTipMapper_Factory implements Factory<TipApiToTipMapper> {
  public static final TipApiToTipMapper_Factory INSTANCE = new TipApiToTipMapper_Factory();

  public static Factory<TipApiToTipMapper> create() {
    return INSTANCE;
  }

  @Override
  public TipApiToTipMapper get() {
    return new TipApiToTipMapper();
  }
}
