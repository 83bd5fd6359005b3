/*
 * Creates the repository for the GetOnlyIxreDex screen from app config, resources and a
 * ConfigProvider2. get() reads all three providers at call time and passes the values to
 * newInstance(). newInstance() is a plain constructor call that callers can also use without any
 * providers.
 */
package obnoro;

import analytics3.AppConfigProvider;

import analytics5.ResourceProvider;

import config.ConfigProvider2;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Unscoped: each get() returns a new GetOnlyIxreDexRepositoryImpl. The component caches one
 * through DoubleCheck.
 */
public final class DataSourceFactory implements Factory<GetOnlyIxreDexRepositoryImpl> {
  private final Provider<AppConfigProvider> appConfigRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ConfigProvider2> outstationOrderRepositoryProvider;

  public DataSourceFactory(Provider<AppConfigProvider> appConfigRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConfigProvider2> outstationOrderRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.outstationOrderRepositoryProvider = outstationOrderRepositoryProvider;
  }

  /**
   * Providers are read left to right; if one throws, the later ones are not asked and no
   * repository is made.
   */
  @Override
  public GetOnlyIxreDexRepositoryImpl get() {
    return newInstance(appConfigRepositoryProvider.get(), resourceProviderProvider.get(), outstationOrderRepositoryProvider.get());
  }

  public static DataSourceFactory create(
      Provider<AppConfigProvider> appConfigRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConfigProvider2> outstationOrderRepositoryProvider) {
    return new DataSourceFactory(appConfigRepositoryProvider, resourceProviderProvider, outstationOrderRepositoryProvider);
  }

  /**
   * Performs no null checks; the arguments go to the constructor as given.
   */
  public static GetOnlyIxreDexRepositoryImpl newInstance(
      AppConfigProvider appConfigRepository, ResourceProvider resourceProvider,
      ConfigProvider2 outstationOrderRepository) {
    return new GetOnlyIxreDexRepositoryImpl(appConfigRepository, resourceProvider, outstationOrderRepository);
  }
}
