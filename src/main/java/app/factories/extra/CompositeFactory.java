/*
 * Builds an IsEligibleForLocationFlpExperimentImpl from an AppState and an AppConfigProvider. get
 * reads both providers when called and passes the values to newInstance, which constructs a new
 * object each time; create only stores the providers.
 */
package app.factories.extra;

import app.prefs4.AppState;

import analytics3.AppConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeFactory implements Factory<IsEligibleForLocationFlpExperimentImpl> {
  private final Provider<AppState> serviceProvider;

  private final Provider<AppConfigProvider> dataProvider;

  public CompositeFactory(Provider<AppState> serviceProvider,
      Provider<AppConfigProvider> dataProvider) {
    this.serviceProvider = serviceProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public IsEligibleForLocationFlpExperimentImpl get() {
    // The AppState value goes first and the AppConfigProvider value second, matching newInstance's
    // parameter order.
    return newInstance(serviceProvider.get(), dataProvider.get());
  }

  public static CompositeFactory create(Provider<AppState> serviceProvider,
      Provider<AppConfigProvider> dataProvider) {
    return new CompositeFactory(serviceProvider, dataProvider);
  }

  public static IsEligibleForLocationFlpExperimentImpl newInstance(AppState service,
      AppConfigProvider data) {
    return new IsEligibleForLocationFlpExperimentImpl(service, data);
  }
}
