package app.di2;

import dagger.internal.Factory;
import provision.Provider2;

/**
 * Every get() asks rootProvider for a LastLocationProvider and wraps it in a new
 * LastLocationFetcher.
 */
public final class ModuleFactory implements Factory<LastLocationFetcher> {
  private final Provider2<LastLocationProvider> rootProvider;

  public ModuleFactory(Provider2<LastLocationProvider> rootProvider) {
    this.rootProvider = rootProvider;
  }

  public static ModuleFactory create(Provider2<LastLocationProvider> rootProvider) {
    return new ModuleFactory(rootProvider);
  }

  public static LastLocationFetcher newInstance(LastLocationProvider root) {
    return new LastLocationFetcher(root);
  }

  @Override
  public LastLocationFetcher get() {
    return newInstance(rootProvider.get());
  }
}
