package app.incentives;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.data.GetIncentivesDashboardUrl;

/**
 * Creates a new IncentivePlatformDependencyProvider on every get(). The component scopes it, so each component
 * holds one source and one dashboard-URL dependency.
 */
public final class IncentiveDataSourceFactory implements Factory<IncentivePlatformDependencyProvider> {
  private final Provider<GetIncentivesDashboardUrl> dependencyProvider;

  public IncentiveDataSourceFactory(Provider<GetIncentivesDashboardUrl> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static IncentiveDataSourceFactory create(
      Provider<GetIncentivesDashboardUrl> dependencyProvider) {
    return new IncentiveDataSourceFactory(dependencyProvider);
  }

  public static IncentivePlatformDependencyProvider newInstance(GetIncentivesDashboardUrl dependency) {
    return new IncentivePlatformDependencyProvider(dependency);
  }

  @Override
  public IncentivePlatformDependencyProvider get() {
    return newInstance(dependencyProvider.get());
  }
}
