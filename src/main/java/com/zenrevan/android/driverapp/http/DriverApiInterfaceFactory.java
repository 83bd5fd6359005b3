/*
 * Supplies the DriverApi binding by passing the Retrofit from its provider to
 * NetworkModule.provideDriverApiInterface. Several factories here return a plain Retrofit, so
 * which one arrives depends on how the provider is wired.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.network.driver.DriverApi;

import retrofit2.Retrofit;

public final class DriverApiInterfaceFactory implements Factory<DriverApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> dependencyProvider;

  public DriverApiInterfaceFactory(NetworkModule module, Provider<Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DriverApiInterfaceFactory create(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    return new DriverApiInterfaceFactory(module, dependencyProvider);
  }

  public static DriverApi provideDriverApiInterface(NetworkModule instance, Retrofit dependency) {
    // A null from the module method ends in a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApiInterface(dependency));
  }

  @Override
  public DriverApi get() {
    return provideDriverApiInterface(module, dependencyProvider.get());
  }
}
