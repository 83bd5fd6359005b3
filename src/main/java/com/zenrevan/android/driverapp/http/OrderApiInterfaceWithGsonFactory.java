/*
 * Supplies a second OrderApi binding through NetworkModule.provideOrderApiInterfaceWithGson. It
 * differs from OrderApiInterfaceFactory only in the module method it calls, and which Retrofit it
 * receives depends on how its provider is wired.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.network.driver.OrderApi;

import retrofit2.Retrofit;

public final class OrderApiInterfaceWithGsonFactory implements Factory<OrderApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> dependencyProvider;

  public OrderApiInterfaceWithGsonFactory(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static OrderApiInterfaceWithGsonFactory create(NetworkModule module,
      Provider<Retrofit> dependencyProvider) {
    return new OrderApiInterfaceWithGsonFactory(module, dependencyProvider);
  }

  public static OrderApi provideOrderApiInterfaceWithGson(NetworkModule instance, Retrofit dependency) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApiInterfaceWithGson(dependency));
  }

  @Override
  public OrderApi get() {
    // Resolves the Retrofit and calls the module anew on each get().
    return provideOrderApiInterfaceWithGson(module, dependencyProvider.get());
  }
}
