/*
 * Exposes a PrefsFlashValuesStore under the FlashValuesStore type through the module's
 * stagingFlashIdRepo. get() resolves the store from its provider and hands it to the static method
 * along with the module.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import flashinfo.FlashValuesStore;
import flashinfo.PrefsFlashValuesStore;

public final class StagingFlashIdRepoFactory implements Factory<FlashValuesStore> {
  private final MainApplicationModule module;

  private final Provider<PrefsFlashValuesStore> dependencyProvider;

  public StagingFlashIdRepoFactory(MainApplicationModule module,
      Provider<PrefsFlashValuesStore> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FlashValuesStore get() {
    return stagingFlashIdRepo(module, dependencyProvider.get());
  }

  public static StagingFlashIdRepoFactory create(MainApplicationModule module,
      Provider<PrefsFlashValuesStore> dependencyProvider) {
    return new StagingFlashIdRepoFactory(module, dependencyProvider);
  }

  public static FlashValuesStore stagingFlashIdRepo(MainApplicationModule instance,
      PrefsFlashValuesStore prefsFlashId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.stagingFlashIdRepo(prefsFlashId));
  }
}
