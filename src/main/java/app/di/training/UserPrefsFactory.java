/*
 * Supplies UserPrefs for the application through TorbeTor.Companion. Each get() resolves the
 * application first, then makes the companion call.
 */
package app.di.training;

import app.prefs5.UserPrefs;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserPrefsFactory implements Factory<UserPrefs> {
  private final Provider<MainApplication> applicationProvider;

  public UserPrefsFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static UserPrefsFactory create(Provider<MainApplication> applicationProvider) {
    return new UserPrefsFactory(applicationProvider);
  }

  /**
   * A null from TorbeTor.Companion.providesUserPrefs fails here with NullPointerException,
   * so every UserPrefs handed out is non-null.
   */
  public static UserPrefs providesUserPrefs(MainApplication application) {
    return Preconditions.checkNotNullFromProvides(TorbeTor.Companion.providesUserPrefs(application));
  }

  /**
   * Not memoized here. Callers such as TrainingPrefStoreFactory get whatever the companion returns
   * for each call.
   */
  @Override
  public UserPrefs get() {
    return providesUserPrefs(applicationProvider.get());
  }
}
