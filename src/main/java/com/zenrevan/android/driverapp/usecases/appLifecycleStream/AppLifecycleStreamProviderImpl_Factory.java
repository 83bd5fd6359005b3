/*
 * Dagger factory that builds a new AppLifecycleStreamProviderImpl on every get() call. The factory
 * itself is a stateless singleton returned by create().
 */
package com.zenrevan.android.driverapp.usecases.appLifecycleStream;

import dagger.internal.Factory;

public final class AppLifecycleStreamProviderImpl_Factory implements Factory<AppLifecycleStreamProviderImpl> {
  public static final AppLifecycleStreamProviderImpl_Factory INSTANCE = new AppLifecycleStreamProviderImpl_Factory();

  @Override
  public AppLifecycleStreamProviderImpl get() {
    return new AppLifecycleStreamProviderImpl();
  }

  public static Factory<AppLifecycleStreamProviderImpl> create() {
    return INSTANCE;
  }
}
