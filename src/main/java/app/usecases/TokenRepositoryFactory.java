/*
 * Builds a new PartnerGatewayHostProvider on each get() from a CountryRepo and a BuildConfigUtil,
 * both resolved from their providers at that moment. The field names tokenProvider and
 * repositoryProvider do not describe these types, so go by the declared generic types when wiring.
 */
package app.usecases;

import country.CountryRepo;
import root.config.BuildConfigUtil;

public final class TokenRepositoryFactory implements dagger.internal.Factory<PartnerGatewayHostProvider> {
  private final dagger.internal.Provider<CountryRepo> tokenProvider;

  private final dagger.internal.Provider<BuildConfigUtil> repositoryProvider;

  public TokenRepositoryFactory(dagger.internal.Provider<CountryRepo> tokenProvider,
      dagger.internal.Provider<BuildConfigUtil> repositoryProvider) {
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PartnerGatewayHostProvider get() {
    // tokenProvider is read before repositoryProvider, matching the parameter order of the
    // PartnerGatewayHostProvider constructor.
    return newInstance(tokenProvider.get(), repositoryProvider.get());
  }

  public static TokenRepositoryFactory create(dagger.internal.Provider<CountryRepo> tokenProvider,
      dagger.internal.Provider<BuildConfigUtil> repositoryProvider) {
    return new TokenRepositoryFactory(tokenProvider, repositoryProvider);
  }

  public static PartnerGatewayHostProvider newInstance(CountryRepo token, BuildConfigUtil repository) {
    return new PartnerGatewayHostProvider(token, repository);
  }
}
