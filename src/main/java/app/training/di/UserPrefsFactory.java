/*
 * Dagger factory for UserPrefs that calls the module's providesUserPrefs with the MainApplication
 * resolved on each get() call. Its UserPrefs feed TrainingPlatformPrefStoreFactory, which makes it
 * the start of the preference chain.
 */
package app.training.di;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import app.prefs5.UserPrefs;

public final class UserPrefsFactory implements dagger.internal.Factory<UserPrefs> {
  private final TorbeTor component;

  private final dagger.internal.Provider<MainApplication> applicationProvider;

  public UserPrefsFactory(TorbeTor component, dagger.internal.Provider<MainApplication> applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  public static UserPrefsFactory create(TorbeTor component,
      dagger.internal.Provider<MainApplication> applicationProvider) {
    return new UserPrefsFactory(component, applicationProvider);
  }

  public static UserPrefs providesUserPrefs(TorbeTor instance, MainApplication application) {
    // A null from the module becomes a NullPointerException here instead of reaching a caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesUserPrefs(application));
  }

  @Override
  public UserPrefs get() {
    return providesUserPrefs(component, applicationProvider.get());
  }
}
