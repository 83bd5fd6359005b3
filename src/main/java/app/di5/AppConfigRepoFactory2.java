/*
 * Supplies an AppConfigProvider by resolving an AppConfigStore from its provider and passing it to
 * the module's appConfigRepo. get() delegates to the static appConfigRepo, which other code can
 * call directly when it already holds both inputs.
 */
package app.di5;

import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppConfigRepoFactory2 implements Factory<AppConfigProvider> {
  private final MainApplicationModule module;

  private final Provider<AppConfigStore> dependencyProvider;

  public AppConfigRepoFactory2(MainApplicationModule module,
      Provider<AppConfigStore> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppConfigProvider get() {
    // The store is fetched from the provider again on every call and nothing is cached here, so
    // each get() reaches the module again.
    return appConfigRepo(module, dependencyProvider.get());
  }

  public static AppConfigRepoFactory2 create(MainApplicationModule module,
      Provider<AppConfigStore> dependencyProvider) {
    return new AppConfigRepoFactory2(module, dependencyProvider);
  }

  public static AppConfigProvider appConfigRepo(MainApplicationModule instance,
      AppConfigStore appConfigStore) {
    return Preconditions.checkNotNullFromProvides(instance.appConfigRepo(appConfigStore));
  }
}
