package com.zenrevan.android.driverapp.util.analytics.moengage;

import pi0.b_2;

/**
 * Stateless factory; get builds a fresh instance on every call.
 */
public final class GetMoEngageConfigsImpl_Factory implements b_2<GetMoEngageConfigsImpl> {
  public static final GetMoEngageConfigsImpl_Factory INSTANCE = new GetMoEngageConfigsImpl_Factory();

  /**
   * Returns the shared singleton; no setup is done here.
   */
  public static b_2<GetMoEngageConfigsImpl> create() {
    return INSTANCE;
  }

  @Override
  public GetMoEngageConfigsImpl get() {
    return new GetMoEngageConfigsImpl();
  }
}
