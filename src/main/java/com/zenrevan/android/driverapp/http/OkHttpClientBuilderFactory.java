/*
 * Supplies an OkHttpClient.Builder from NetworkModule.provideOkHttpClientBuilder, given an
 * AuthInterceptor. OkHttpClientFactory takes a Builder of this type and finishes the client from
 * it.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import injection.factories.AuthInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> dependencyProvider;

  public OkHttpClientBuilderFactory(NetworkModule module,
      Provider<AuthInterceptor> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static OkHttpClientBuilderFactory create(NetworkModule module,
      Provider<AuthInterceptor> dependencyProvider) {
    return new OkHttpClientBuilderFactory(module, dependencyProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance,
      AuthInterceptor dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(dependency));
  }

  @Override
  public OkHttpClient.Builder get() {
    // Every call asks the module again. Whether the returned Builder is new or shared is up to the
    // module method, and that matters because a Builder is mutable.
    return provideOkHttpClientBuilder(module, dependencyProvider.get());
  }
}
