/*
 * Creates a ServiceImpl from a RemoteConfigRepo and a BooleanTeldeNia. Each get() resolves both
 * providers and passes them through newInstance to the constructor, with no caching between calls.
 */
package app.factory3;

import app.delivery.callbacks.BooleanTeldeNia;
import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<ServiceImpl> {
  private final Provider<RemoteConfigRepo> serviceProvider;

  private final Provider<BooleanTeldeNia> configProvider;

  public ServiceFactory(Provider<RemoteConfigRepo> serviceProvider,
      Provider<BooleanTeldeNia> configProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  public static ServiceFactory create(Provider<RemoteConfigRepo> serviceProvider,
      Provider<BooleanTeldeNia> configProvider) {
    return new ServiceFactory(serviceProvider, configProvider);
  }

  /**
   * Arguments go to the ServiceImpl constructor in this order. newInstance can be called directly
   * when both values are already at hand.
   */
  public static ServiceImpl newInstance(RemoteConfigRepo service,
      BooleanTeldeNia isElviRexFeatureEnabled) {
    return new ServiceImpl(service, isElviRexFeatureEnabled);
  }

  @Override
  public ServiceImpl get() {
    return newInstance(serviceProvider.get(), configProvider.get());
  }
}
