/*
 * Builds a KinesisClientConfigProvider from three inputs, a CountryRepo, an
 * AnalyticsConfigProvider and an AwsCognitoConfigProvider, through the module's
 * providesKinesisConfigProvider. Each input comes from its own provider. get() resolves all three
 * and hands them to the static method, which calls the module and rejects a null result.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.config4.AnalyticsConfigProvider;

import app.analytics.kinesis.KinesisClientConfigProvider;
import app.session.AwsCognitoConfigProvider;

import country.CountryRepo;

public final class KinesisConfigProviderFactory implements Factory<KinesisClientConfigProvider> {
  private final MainApplicationModule module;

  /**
   * firstProvider, secondProvider and thirdProvider are positional: they must line up, in that
   * order, with the module method's countryRepo, analyticsConfigProvider and
   * awsCognitoConfigProvider parameters.
   */
  private final Provider<CountryRepo> firstProvider;

  private final Provider<AnalyticsConfigProvider> secondProvider;

  private final Provider<AwsCognitoConfigProvider> thirdProvider;

  public KinesisConfigProviderFactory(MainApplicationModule module,
      Provider<CountryRepo> firstProvider, Provider<AnalyticsConfigProvider> secondProvider,
      Provider<AwsCognitoConfigProvider> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public KinesisClientConfigProvider get() {
    // Java evaluates arguments left to right, so the CountryRepo is resolved first, then the
    // AnalyticsConfigProvider, then the AwsCognitoConfigProvider. If one provider throws, the
    // later ones are not called.
    return providesKinesisConfigProvider(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static KinesisConfigProviderFactory create(MainApplicationModule module,
      Provider<CountryRepo> firstProvider, Provider<AnalyticsConfigProvider> secondProvider,
      Provider<AwsCognitoConfigProvider> thirdProvider) {
    return new KinesisConfigProviderFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static KinesisClientConfigProvider providesKinesisConfigProvider(
      MainApplicationModule instance, CountryRepo countryRepo,
      AnalyticsConfigProvider analyticsConfigProvider,
      AwsCognitoConfigProvider awsCognitoConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesKinesisConfigProvider(countryRepo, analyticsConfigProvider, awsCognitoConfigProvider));
  }
}
