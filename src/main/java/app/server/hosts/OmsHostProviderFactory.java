package app.server.hosts;

import country.CountryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import root.config.BuildConfigUtil;

public final class OmsHostProviderFactory implements Factory<OmsHostProvider> {
  private final Provider<CountryRepo> countryRepoProvider;

  private final Provider<BuildConfigUtil> buildConfigUtilProvider;

  public OmsHostProviderFactory(Provider<CountryRepo> countryRepoProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    this.countryRepoProvider = countryRepoProvider;
    this.buildConfigUtilProvider = buildConfigUtilProvider;
  }

  @Override
  public OmsHostProvider get() {
    return newInstance(countryRepoProvider.get(), buildConfigUtilProvider.get());
  }

  public static OmsHostProviderFactory create(Provider<CountryRepo> countryRepoProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    return new OmsHostProviderFactory(countryRepoProvider, buildConfigUtilProvider);
  }

  public static OmsHostProvider newInstance(CountryRepo countryRepo, BuildConfigUtil buildConfigUtil) {
    return new OmsHostProvider(countryRepo, buildConfigUtil);
  }
}
