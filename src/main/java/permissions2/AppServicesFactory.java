/*
 * Builds a new LaunchActivityFromBackgroundPrefs from the MainApplication, a UserPrefsWrapper and
 * a DateTimeUtility each time get() is called. The three providers are stored as given and
 * resolved in that order inside get(), and nothing is cached here.
 */
package permissions2;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import time.DateTimeUtility;

import app.userprefs.UserPrefsWrapper;

public final class AppServicesFactory implements Factory<LaunchActivityFromBackgroundPrefs> {
  private final Provider<MainApplication> appContext;

  private final Provider<UserPrefsWrapper> storage;

  private final Provider<DateTimeUtility> logger;

  public AppServicesFactory(
      Provider<MainApplication> appContext,
      Provider<UserPrefsWrapper> storage,
      Provider<DateTimeUtility> logger) {
    this.appContext = appContext;
    this.storage = storage;
    this.logger = logger;
  }

  public static AppServicesFactory create(
      Provider<MainApplication> appContext,
      Provider<UserPrefsWrapper> storage,
      Provider<DateTimeUtility> logger) {
    return new AppServicesFactory(appContext, storage, logger);
  }

  /**
   * Static path for code that already holds the three values; get() passes through it.
   */
  public static LaunchActivityFromBackgroundPrefs newInstance(
      MainApplication appContext, UserPrefsWrapper storage, DateTimeUtility logger) {
    return new LaunchActivityFromBackgroundPrefs(appContext, storage, logger);
  }

  @Override
  public LaunchActivityFromBackgroundPrefs get() {
    return newInstance(appContext.get(), storage.get(), logger.get());
  }
}
