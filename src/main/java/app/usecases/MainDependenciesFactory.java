/*
 * Gathers three Android-side inputs into a new SystemSettingsUseCases each time get() is called:
 * the MainApplication, an AppCompatActivity and an OverlayPermissionLauncher. The activity is
 * resolved per call, so each SystemSettingsUseCases holds whichever AppCompatActivity
 * activityProvider supplied when that object was built. Objects built earlier keep their earlier
 * activity.
 */
package app.usecases;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import permissions2.OverlayPermissionLauncher;

/**
 * Builds a new SystemSettingsUseCases on each get(). The three providers are read in constructor
 * order: application, then AppCompatActivity, then the launcher.
 */
public final class MainDependenciesFactory implements dagger.internal.Factory<SystemSettingsUseCases> {
  private final dagger.internal.Provider<MainApplication> applicationProvider;

  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  /**
   * Despite its name, this provider yields the OverlayPermissionLauncher. newInstance() receives
   * that value as the parameter named session.
   */
  private final dagger.internal.Provider<OverlayPermissionLauncher> sessionProvider;

  public MainDependenciesFactory(dagger.internal.Provider<MainApplication> applicationProvider,
      dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<OverlayPermissionLauncher> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SystemSettingsUseCases get() {
    return newInstance(applicationProvider.get(), activityProvider.get(), sessionProvider.get());
  }

  public static MainDependenciesFactory create(dagger.internal.Provider<MainApplication> applicationProvider,
      dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<OverlayPermissionLauncher> sessionProvider) {
    return new MainDependenciesFactory(applicationProvider, activityProvider, sessionProvider);
  }

  /**
   * Parameter order matches the SystemSettingsUseCases constructor, and get() passes its resolved
   * values in that same order. Swapping two arguments of different types here would not compile.
   */
  public static SystemSettingsUseCases newInstance(MainApplication application, AppCompatActivity activity,
      OverlayPermissionLauncher session) {
    return new SystemSettingsUseCases(application, activity, session);
  }
}
