/*
 * Creates a LastLocationFetcher on each get() around a LastLocationProvider obtained from
 * rootProvider at that moment. Whether fetchers share one LastLocationProvider depends entirely on
 * what rootProvider returns.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleFactory implements Factory<LastLocationFetcher> {
  private final Provider<LastLocationProvider> rootProvider;

  public ModuleFactory(Provider<LastLocationProvider> rootProvider) {
    this.rootProvider = rootProvider;
  }

  public static ModuleFactory create(Provider<LastLocationProvider> rootProvider) {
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
