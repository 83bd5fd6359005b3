/*
 * Supplies the AppConfigStore binding by handing an AppConfigRepoOnAndroid to the module's
 * mutableAppConfigRepo method; configProvider is asked for that value on every get().
 */
package app.di5;

import analytics3.AppConfigStore;
import app.config3.AppConfigRepoOnAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MutableAppConfigRepoFactory implements Factory<AppConfigStore> {
  private final MainApplicationModule module;

  private final Provider<AppConfigRepoOnAndroid> configProvider;

  public MutableAppConfigRepoFactory(MainApplicationModule module,
      Provider<AppConfigRepoOnAndroid> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AppConfigStore get() {
    return mutableAppConfigRepo(module, configProvider.get());
  }

  public static MutableAppConfigRepoFactory create(MainApplicationModule module,
      Provider<AppConfigRepoOnAndroid> configProvider) {
    return new MutableAppConfigRepoFactory(module, configProvider);
  }

  public static AppConfigStore mutableAppConfigRepo(MainApplicationModule instance,
      AppConfigRepoOnAndroid config) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the caller. Callers that already hold an AppConfigRepoOnAndroid can
    // call this static method directly and skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.mutableAppConfigRepo(config));
  }
}
