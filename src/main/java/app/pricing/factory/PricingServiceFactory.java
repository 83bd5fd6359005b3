/*
 * Supplies ServiceEligibilityChecker objects for injection. get() reads an AppConfigProvider from
 * the stored provider and passes it to newInstance(), which constructs a new checker on every
 * call. create() and the constructor are interchangeable ways to build the factory.
 */
package app.pricing.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;

public final class PricingServiceFactory implements Factory<ServiceEligibilityChecker> {
  private final Provider<AppConfigProvider> providerSourceProvider;

  public PricingServiceFactory(Provider<AppConfigProvider> providerSourceProvider) {
    this.providerSourceProvider = providerSourceProvider;
  }

  @Override
  public ServiceEligibilityChecker get() {
    return newInstance(providerSourceProvider.get());
  }

  public static PricingServiceFactory create(
      Provider<AppConfigProvider> providerSourceProvider) {
    return new PricingServiceFactory(providerSourceProvider);
  }

  public static ServiceEligibilityChecker newInstance(AppConfigProvider providerSource) {
    return new ServiceEligibilityChecker(providerSource);
  }
}
