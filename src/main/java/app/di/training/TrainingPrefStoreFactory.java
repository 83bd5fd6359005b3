/*
 * Supplies TrainingStatusStore from UserPrefs through TorbeTor.Companion. Each get() resolves
 * UserPrefs first and then asks the companion for the store.
 */
package app.di.training;

import app.prefs5.UserPrefs;
import app.training6.TrainingStatusStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrainingPrefStoreFactory implements Factory<TrainingStatusStore> {
  private final Provider<UserPrefs> userPrefsProvider;

  public TrainingPrefStoreFactory(Provider<UserPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  public static TrainingPrefStoreFactory create(Provider<UserPrefs> userPrefsProvider) {
    return new TrainingPrefStoreFactory(userPrefsProvider);
  }

  /**
   * Delegates to TorbeTor's companion. A null result throws NullPointerException from
   * checkNotNullFromProvides instead of reaching a dependant.
   */
  public static TrainingStatusStore providesTrainingPrefStore(UserPrefs userPrefs) {
    return Preconditions.checkNotNullFromProvides(TorbeTor.Companion.providesTrainingPrefStore(userPrefs));
  }

  /**
   * No caching happens here. Repeated calls ask the companion again, so whether callers share one
   * store depends on what the companion and the UserPrefs provider return.
   */
  @Override
  public TrainingStatusStore get() {
    return providesTrainingPrefStore(userPrefsProvider.get());
  }
}
