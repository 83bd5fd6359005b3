package app.prime.refresh;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a PrimeStatusLabelResolver around the DrabeLor repo handler. Each get() constructs a new
 * resolver, with no caching in this class.
 */
public final class PrimeStatusLabelResolverFactory implements Factory<PrimeStatusLabelResolver> {
  private final Provider<DrabeLorRepoHandler> drabeLorRepoHandlerProvider;

  public PrimeStatusLabelResolverFactory(Provider<DrabeLorRepoHandler> drabeLorRepoHandlerProvider) {
    this.drabeLorRepoHandlerProvider = drabeLorRepoHandlerProvider;
  }

  public static PrimeStatusLabelResolverFactory create(
      Provider<DrabeLorRepoHandler> drabeLorRepoHandlerProvider) {
    return new PrimeStatusLabelResolverFactory(drabeLorRepoHandlerProvider);
  }

  public static PrimeStatusLabelResolver newInstance(DrabeLorRepoHandler drabeLorRepoHandler) {
    return new PrimeStatusLabelResolver(drabeLorRepoHandler);
  }

  @Override
  public PrimeStatusLabelResolver get() {
    return newInstance(drabeLorRepoHandlerProvider.get());
  }
}
