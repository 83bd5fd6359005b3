/*
 * Supplies MarketingUtmParamsSource instances built on a MarketingRepository. Each get() reads the
 * repository provider and constructs a new source, so sharing a source depends on how a caller
 * wraps this factory. newInstance builds one from a repository already in hand.
 */
package app.factory2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DependencyProviderFactory implements Factory<MarketingUtmParamsSource> {
  private final Provider<MarketingRepository> dependencyProvider;

  public DependencyProviderFactory(Provider<MarketingRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MarketingUtmParamsSource get() {
    return newInstance(dependencyProvider.get());
  }

  public static DependencyProviderFactory create(
      Provider<MarketingRepository> dependencyProvider) {
    return new DependencyProviderFactory(dependencyProvider);
  }

  public static MarketingUtmParamsSource newInstance(MarketingRepository dependency) {
    return new MarketingUtmParamsSource(dependency);
  }
}
