/*
 * Builds a Retrofit through NetworkModule.provideOMSRetrofitWithGson from a single OkHttpClient.
 * It takes no JsonMapper input, unlike OmsRetrofitFactory.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OmsRetrofitWithGsonFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> dependencyProvider;

  public OmsRetrofitWithGsonFactory(NetworkModule module,
      Provider<OkHttpClient> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static OmsRetrofitWithGsonFactory create(NetworkModule module,
      Provider<OkHttpClient> dependencyProvider) {
    return new OmsRetrofitWithGsonFactory(module, dependencyProvider);
  }

  public static Retrofit provideOMSRetrofitWithGson(NetworkModule instance, OkHttpClient dependency) {
    // A null from the module method becomes a NullPointerException here, so no null Retrofit is
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideOMSRetrofitWithGson(dependency));
  }

  @Override
  public Retrofit get() {
    // Resolves the client and calls the module on every get(); this factory stores no Retrofit.
    return provideOMSRetrofitWithGson(module, dependencyProvider.get());
  }
}
