package app.incentives;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.data.GetIncentivesDashboardUrl;

/**
 * Creates a new IncentiveDataSource on every get(). The component scopes it, so each component
 * holds one source and one dashboard-URL dependency.
 */
public final class IncentiveDataSourceFactory implements Factory<IncentiveDataSource> {
  private final Provider<GetIncentivesDashboardUrl> dependencyProvider;

  public IncentiveDataSourceFactory(Provider<GetIncentivesDashboardUrl> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static IncentiveDataSourceFactory create(
      Provider<GetIncentivesDashboardUrl> dependencyProvider) {
    return new IncentiveDataSourceFactory(dependencyProvider);
  }

  public static IncentiveDataSource newInstance(GetIncentivesDashboardUrl dependency) {
    return new IncentiveDataSource(dependency);
  }

  @Override
  public IncentiveDataSource get() {
    return newInstance(dependencyProvider.get());
  }
}
