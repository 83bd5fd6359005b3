package app.usecases;

import country.CountryRepo;
import root.config.BuildConfigUtil;

/**
 * Builds a new PartnerGatewayHostProvider on each get(). tokenProvider supplies a CountryRepo, not
 * a token. It is read and passed first, ahead of BuildConfigUtil.
 */
public final class TokenRepositoryFactory implements Gt.c_2<PartnerGatewayHostProvider> {
  private final Gt.f_2<CountryRepo> tokenProvider;

  private final Gt.f_2<BuildConfigUtil> repositoryProvider;

  public TokenRepositoryFactory(Gt.f_2<CountryRepo> tokenProvider,
      Gt.f_2<BuildConfigUtil> repositoryProvider) {
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PartnerGatewayHostProvider get() {
    return newInstance(tokenProvider.get(), repositoryProvider.get());
  }

  public static TokenRepositoryFactory create(Gt.f_2<CountryRepo> tokenProvider,
      Gt.f_2<BuildConfigUtil> repositoryProvider) {
    return new TokenRepositoryFactory(tokenProvider, repositoryProvider);
  }

  public static PartnerGatewayHostProvider newInstance(CountryRepo token, BuildConfigUtil repository) {
    return new PartnerGatewayHostProvider(token, repository);
  }
}
