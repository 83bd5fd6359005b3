/*
 * Produces a StringSupplier from a CountryRepo and a BuildConfigUtil through a NetworkModule
 * method; the result is the type that TrackingApiServiceFactory takes as its second input. On each
 * call, get() resolves the CountryRepo, then the BuildConfigUtil, and returns the module's result
 * after a null check.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import country.CountryRepo;

import driver.location.StringSupplier;

import root.config.BuildConfigUtil;

public final class TrackingServiceUrlFactory implements Factory<StringSupplier> {
  private final NetworkModule module;

  /**
   * Supplies the CountryRepo, the module method's first argument.
   */
  private final Provider<CountryRepo> dependencyProvider;

  /**
   * Supplies the BuildConfigUtil, the second argument; DriverApiClientFactory also takes both of
   * these types.
   */
  private final Provider<BuildConfigUtil> dependencyProvider2;

  public TrackingServiceUrlFactory(NetworkModule module,
      Provider<CountryRepo> dependencyProvider,
      Provider<BuildConfigUtil> dependencyProvider2) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.dependencyProvider2 = dependencyProvider2;
  }

  public static TrackingServiceUrlFactory create(NetworkModule module,
      Provider<CountryRepo> dependencyProvider,
      Provider<BuildConfigUtil> dependencyProvider2) {
    return new TrackingServiceUrlFactory(module, dependencyProvider, dependencyProvider2);
  }

  public static StringSupplier provideGetTrackingServiceUrl$partnerApp_V5_134_3_productionRelease(
      NetworkModule instance, CountryRepo dependency, BuildConfigUtil dependency2) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null
    // StringSupplier.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTrackingServiceUrl$partnerApp_V5_134_3_productionRelease(dependency, dependency2));
  }

  @Override
  public StringSupplier get() {
    return provideGetTrackingServiceUrl$partnerApp_V5_134_3_productionRelease(module, dependencyProvider.get(), dependencyProvider2.get());
  }
}
