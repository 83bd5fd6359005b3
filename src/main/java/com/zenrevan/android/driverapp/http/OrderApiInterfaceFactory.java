/*
 * Supplies OrderApi by handing the Retrofit from its provider to
 * NetworkModule.provideOrderApiInterface; get() repeats this on each call with no caching.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.network.driver.OrderApi;

import retrofit2.Retrofit;

public final class OrderApiInterfaceFactory implements Factory<OrderApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> dependencyProvider;

  public OrderApiInterfaceFactory(NetworkModule module, Provider<Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static OrderApiInterfaceFactory create(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    return new OrderApiInterfaceFactory(module, dependencyProvider);
  }

  public static OrderApi provideOrderApiInterface(NetworkModule instance, Retrofit dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so OrderApi
    // is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApiInterface(dependency));
  }

  @Override
  public OrderApi get() {
    return provideOrderApiInterface(module, dependencyProvider.get());
  }
}
