/*
 * Produces the OkHttpClient by passing a Builder and three interceptors (OmsUrlInterceptor,
 * LoggingInterceptor and NetworkInterceptor) to NetworkModule.provideOkHttpClient. get() resolves
 * the four providers in that order before the module call and returns the result after a null
 * check. The client it yields is the input that OmsRetrofitFactory, OmsRetrofitWithGsonFactory and
 * FailedRequestRetrofitFactory take.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.retention.NetworkInterceptor;

import injection.factories.LoggingInterceptor;
import injection.factories.OmsUrlInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * Supplies the OmsUrlInterceptor, the second argument to the module method.
   */
  private final Provider<OmsUrlInterceptor> dependencyProvider;

  /**
   * Supplies the LoggingInterceptor, the third argument to the module method.
   */
  private final Provider<LoggingInterceptor> dependencyProvider2;

  /**
   * Supplies the NetworkInterceptor, the last argument to the module method.
   */
  private final Provider<NetworkInterceptor> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider,
      Provider<OmsUrlInterceptor> dependencyProvider,
      Provider<LoggingInterceptor> dependencyProvider2,
      Provider<NetworkInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.dependencyProvider = dependencyProvider;
    this.dependencyProvider2 = dependencyProvider2;
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<OmsUrlInterceptor> dependencyProvider,
      Provider<LoggingInterceptor> dependencyProvider2,
      Provider<NetworkInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, builderProvider, dependencyProvider, dependencyProvider2, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder builder, OmsUrlInterceptor dependency,
      LoggingInterceptor dependency2, NetworkInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(builder, dependency, dependency2, interceptor));
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the builder provider runs first. An exception
    // from any provider stops the call before the module method is reached.
    return provideOkHttpClient(module, builderProvider.get(), dependencyProvider.get(), dependencyProvider2.get(), interceptorProvider.get());
  }
}
