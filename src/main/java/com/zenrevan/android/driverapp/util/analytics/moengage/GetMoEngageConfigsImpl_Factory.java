/*
 * Injector factory for GetMoEngageConfigsImpl: one shared, stateless factory instance whose get()
 * builds a new, dependency-free GetMoEngageConfigsImpl on every call.
 */
package com.zenrevan.android.driverapp.util.analytics.moengage;

import dagger.internal.Factory;

public final class GetMoEngageConfigsImpl_Factory implements Factory<GetMoEngageConfigsImpl> {
  public static final GetMoEngageConfigsImpl_Factory INSTANCE = new GetMoEngageConfigsImpl_Factory();

  public static Factory<GetMoEngageConfigsImpl> create() {
    return INSTANCE;
  }

  @Override
  public GetMoEngageConfigsImpl get() {
    return new GetMoEngageConfigsImpl();
  }
}
