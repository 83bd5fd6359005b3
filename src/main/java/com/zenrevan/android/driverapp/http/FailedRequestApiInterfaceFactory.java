/*
 * Supplies FailedRequestApi by giving the Retrofit from its provider to
 * NetworkModule.provideFailedRequestApiInterface and returning the result. It keeps no instance,
 * so each get() resolves the Retrofit and calls the module again.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.network.driver.FailedRequestApi;

import retrofit2.Retrofit;

public final class FailedRequestApiInterfaceFactory implements Factory<FailedRequestApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> dependencyProvider;

  public FailedRequestApiInterfaceFactory(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static FailedRequestApiInterfaceFactory create(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    return new FailedRequestApiInterfaceFactory(module, dependencyProvider);
  }

  public static FailedRequestApi provideFailedRequestApiInterface(NetworkModule instance,
      Retrofit dependency) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time, so FailedRequestApi is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideFailedRequestApiInterface(dependency));
  }

  @Override
  public FailedRequestApi get() {
    return provideFailedRequestApiInterface(module, dependencyProvider.get());
  }
}
