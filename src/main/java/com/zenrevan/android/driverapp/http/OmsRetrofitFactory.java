/*
 * Builds a Retrofit with NetworkModule.provideOMSRetrofit from a JsonMapper and an OkHttpClient,
 * both fetched from providers on each get(). OmsRetrofitWithGsonFactory takes only the client,
 * while this factory also hands the module a JsonMapper.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics5.JsonMapper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OmsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<JsonMapper> dependencyProvider;

  private final Provider<OkHttpClient> clientProvider;

  public OmsRetrofitFactory(NetworkModule module, Provider<JsonMapper> dependencyProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.clientProvider = clientProvider;
  }

  public static OmsRetrofitFactory create(NetworkModule module,
      Provider<JsonMapper> dependencyProvider, Provider<OkHttpClient> clientProvider) {
    return new OmsRetrofitFactory(module, dependencyProvider, clientProvider);
  }

  public static Retrofit provideOMSRetrofit(NetworkModule instance, JsonMapper dependency,
      OkHttpClient client) {
    // The mapper goes first and the client second, matching the module method's parameter order; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOMSRetrofit(dependency, client));
  }

  @Override
  public Retrofit get() {
    return provideOMSRetrofit(module, dependencyProvider.get(), clientProvider.get());
  }
}
