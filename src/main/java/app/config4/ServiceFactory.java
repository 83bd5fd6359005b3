/*
 * Builds an AnalyticsConfigProvider for Dagger from a CountryRepo, a BuildConfigUtil and a
 * KinesisFeatureToggle source. Unlike the first two, the toggle is not resolved here. get() passes
 * the provider object itself through, so AnalyticsConfigProvider decides when, or whether, to ask
 * for the toggle.
 */
package app.config4;

import country.CountryRepo;

import root.config.BuildConfigUtil;

import app.factory.session.KinesisFeatureToggle;

public final class ServiceFactory implements dagger.internal.Factory<AnalyticsConfigProvider> {
  private final dagger.internal.Provider<CountryRepo> serviceProvider;

  private final dagger.internal.Provider<BuildConfigUtil> repositoryProvider;

  private final dagger.internal.Provider<KinesisFeatureToggle> handlerProvider;

  public ServiceFactory(dagger.internal.Provider<CountryRepo> serviceProvider,
      dagger.internal.Provider<BuildConfigUtil> repositoryProvider,
      dagger.internal.Provider<KinesisFeatureToggle> handlerProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public AnalyticsConfigProvider get() {
    // handlerProvider goes in without get() and is accepted as newInstance's javax.inject.Provider
    // parameter. Each call still builds a new AnalyticsConfigProvider.
    return newInstance(serviceProvider.get(), repositoryProvider.get(), handlerProvider);
  }

  public static ServiceFactory create(dagger.internal.Provider<CountryRepo> serviceProvider,
      dagger.internal.Provider<BuildConfigUtil> repositoryProvider,
      dagger.internal.Provider<KinesisFeatureToggle> handlerProvider) {
    return new ServiceFactory(serviceProvider, repositoryProvider, handlerProvider);
  }

  public static AnalyticsConfigProvider newInstance(CountryRepo service, BuildConfigUtil repository,
      javax.inject.Provider<KinesisFeatureToggle> handler) {
    return new AnalyticsConfigProvider(service, repository, handler);
  }
}
