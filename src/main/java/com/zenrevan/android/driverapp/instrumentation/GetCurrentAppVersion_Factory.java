/*
 * Dagger factory whose create() hands out one shared factory, while each get() call builds a fresh
 * GetCurrentAppVersion with its own lazily built version.
 */
package com.zenrevan.android.driverapp.instrumentation;

import dagger.internal.Factory;

/**
 * Factory to create instances of the class.
 */
public final class GetCurrentAppVersion_Factory implements Factory<GetCurrentAppVersion> {

  @Override
  public GetCurrentAppVersion get() {
    return new GetCurrentAppVersion();
  }

  public static Factory<GetCurrentAppVersion> create() {
    return INSTANCE;
  }

  public static final GetCurrentAppVersion_Factory INSTANCE = new GetCurrentAppVersion_Factory();
}
