/*
 * Supplies the NetworkInterceptor binding: get() fetches the MainApplication from its provider and
 * passes it to the NetworkModule method of the same name, then returns that result. Nothing is
 * cached here, so every get() calls the module method again.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.retention.NetworkInterceptor;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ChuckerInterceptorFactory implements Factory<NetworkInterceptor> {
  private final NetworkModule module;

  private final Provider<MainApplication> dependencyProvider;

  public ChuckerInterceptorFactory(NetworkModule module,
      Provider<MainApplication> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ChuckerInterceptorFactory create(NetworkModule module,
      Provider<MainApplication> dependencyProvider) {
    return new ChuckerInterceptorFactory(module, dependencyProvider);
  }

  public static NetworkInterceptor provideChuckerInterceptor$partnerApp_V5_134_3_productionRelease(
      NetworkModule instance, MainApplication dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor$partnerApp_V5_134_3_productionRelease(dependency));
  }

  @Override
  public NetworkInterceptor get() {
    return provideChuckerInterceptor$partnerApp_V5_134_3_productionRelease(module, dependencyProvider.get());
  }
}
