/*
 * Dagger factory for TrainingPlatformPrefStore, built by the module's
 * providesTrainingPlatformPrefStore method from the UserPrefs resolved on each get() call.
 * UserPrefs is the type UserPrefsFactory produces. The store is requested by
 * DownloadAllTrainingDataWorkFactory and TrainingCoordinatorFactory.
 */
package app.training.di;

import app.prefs5.UserPrefs;
import app.training.TrainingPlatformPrefStore;

public final class TrainingPlatformPrefStoreFactory implements dagger.internal.Factory<TrainingPlatformPrefStore> {
  private final TorbeTor component;

  private final dagger.internal.Provider<UserPrefs> userPrefsProvider;

  public TrainingPlatformPrefStoreFactory(TorbeTor component,
      dagger.internal.Provider<UserPrefs> userPrefsProvider) {
    this.component = component;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static TrainingPlatformPrefStoreFactory create(
      TorbeTor component,
      dagger.internal.Provider<UserPrefs> userPrefsProvider) {
    return new TrainingPlatformPrefStoreFactory(component, userPrefsProvider);
  }

  public static TrainingPlatformPrefStore providesTrainingPlatformPrefStore(TorbeTor instance,
      UserPrefs prefs) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesTrainingPlatformPrefStore(prefs));
  }

  @Override
  public TrainingPlatformPrefStore get() {
    return providesTrainingPlatformPrefStore(component, userPrefsProvider.get());
  }
}
