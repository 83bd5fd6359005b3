/*
 * Builds the DriverLocationUploadClient by passing a Ktor HttpClient and a StringSupplier to
 * NetworkModule.provideTrackingApiService. TrackingServiceUrlFactory produces a StringSupplier, so
 * that factory can feed this one. get() resolves both providers on every call, the HttpClient
 * first.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import driver.location.DriverLocationUploadClient;
import driver.location.StringSupplier;

import io.ktor.client.HttpClient;

public final class TrackingApiServiceFactory implements Factory<DriverLocationUploadClient> {
  private final NetworkModule module;

  private final Provider<HttpClient> dependencyProvider;

  /**
   * Supplies the StringSupplier, the module method's second argument.
   */
  private final Provider<StringSupplier> dependencyProvider2;

  public TrackingApiServiceFactory(NetworkModule module, Provider<HttpClient> dependencyProvider,
      Provider<StringSupplier> dependencyProvider2) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static TrackingApiServiceFactory create(NetworkModule module,
      Provider<HttpClient> dependencyProvider, Provider<StringSupplier> dependencyProvider2) {
    return new TrackingApiServiceFactory(module, dependencyProvider, dependencyProvider2);
  }

  public static DriverLocationUploadClient provideTrackingApiService(NetworkModule instance,
      HttpClient dependency, StringSupplier dependency2) {
    // A null from the module method raises NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingApiService(dependency, dependency2));
  }

  @Override
  public DriverLocationUploadClient get() {
    return provideTrackingApiService(module, dependencyProvider.get(), dependencyProvider2.get());
  }
}
