package app.server.hosts;

import country.CountryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import root.config.BuildConfigUtil;

/**
 * Unscoped: each get() builds a new CrmHostProvider from the current country repo and build config.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmHostProviderFactory implements Factory<CrmHostProvider> {
  private final Provider<CountryRepo> countryRepoProvider;

  private final Provider<BuildConfigUtil> buildConfigUtilProvider;

  public CrmHostProviderFactory(Provider<CountryRepo> countryRepoProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    this.countryRepoProvider = countryRepoProvider;
    this.buildConfigUtilProvider = buildConfigUtilProvider;
  }

  @Override
  public CrmHostProvider get() {
    return newInstance(countryRepoProvider.get(), buildConfigUtilProvider.get());
  }

  public static CrmHostProviderFactory create(Provider<CountryRepo> countryRepoProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    return new CrmHostProviderFactory(countryRepoProvider, buildConfigUtilProvider);
  }

  public static CrmHostProvider newInstance(CountryRepo countryRepo,
      BuildConfigUtil buildConfigUtil) {
    return new CrmHostProvider(countryRepo, buildConfigUtil);
  }
}
