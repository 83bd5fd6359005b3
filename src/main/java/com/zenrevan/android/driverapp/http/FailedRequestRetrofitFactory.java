/*
 * Builds a Retrofit through NetworkModule.provideFailedRequestRetrofit from an OkHttpClient
 * provider. Its output is the input type that FailedRequestApiInterfaceFactory takes.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FailedRequestRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> dependencyProvider;

  public FailedRequestRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static FailedRequestRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> dependencyProvider) {
    return new FailedRequestRetrofitFactory(module, dependencyProvider);
  }

  public static Retrofit provideFailedRequestRetrofit(NetworkModule instance,
      OkHttpClient dependency) {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFailedRequestRetrofit(dependency));
  }

  @Override
  public Retrofit get() {
    // Each call resolves the client and asks the module again; no Retrofit is stored.
    return provideFailedRequestRetrofit(module, dependencyProvider.get());
  }
}
