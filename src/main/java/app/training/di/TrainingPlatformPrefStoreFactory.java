package app.training.di;

import app.prefs5.UserPrefs;
import app.training.TrainingPlatformPrefStore;

/**
 * Turns UserPrefs into the TrainingPlatformPrefStore through the module's provides method.
 */
public final class TrainingPlatformPrefStoreFactory implements Gt.Factory<TrainingPlatformPrefStore> {
  private final TorbeTor component;

  private final Gt.Provider<UserPrefs> userPrefsProvider;

  public TrainingPlatformPrefStoreFactory(TorbeTor component,
      Gt.Provider<UserPrefs> userPrefsProvider) {
    this.component = component;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static TrainingPlatformPrefStoreFactory create(
      TorbeTor component,
      Gt.Provider<UserPrefs> userPrefsProvider) {
    return new TrainingPlatformPrefStoreFactory(component, userPrefsProvider);
  }

  public static TrainingPlatformPrefStore providesTrainingPlatformPrefStore(TorbeTor instance,
      UserPrefs prefs) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.providesTrainingPlatformPrefStore(prefs));
  }

  /**
   * Resolves UserPrefs on every call before asking the module for the store.
   */
  @Override
  public TrainingPlatformPrefStore get() {
    return providesTrainingPlatformPrefStore(component, userPrefsProvider.get());
  }
}
