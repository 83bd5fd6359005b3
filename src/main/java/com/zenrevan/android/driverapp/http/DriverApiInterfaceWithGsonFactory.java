/*
 * Supplies a second DriverApi binding through NetworkModule.provideDriverApiInterfaceWithGson,
 * taking its Retrofit from a provider. It differs from DriverApiInterfaceFactory only in the
 * module method it calls.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.network.driver.DriverApi;

import retrofit2.Retrofit;

public final class DriverApiInterfaceWithGsonFactory implements Factory<DriverApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> dependencyProvider;

  public DriverApiInterfaceWithGsonFactory(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DriverApiInterfaceWithGsonFactory create(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    return new DriverApiInterfaceWithGsonFactory(module, dependencyProvider);
  }

  public static DriverApi provideDriverApiInterfaceWithGson(NetworkModule instance,
      Retrofit dependency) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApiInterfaceWithGson(dependency));
  }

  @Override
  public DriverApi get() {
    // Resolves the Retrofit and calls the module on every get(); this factory caches nothing.
    return provideDriverApiInterfaceWithGson(module, dependencyProvider.get());
  }
}
