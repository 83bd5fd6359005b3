package app.usecases;

import androidx.appcompat.app.d_2;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import permissions2.OverlayPermissionLauncher;

/**
 * Builds a new SystemSettingsUseCases on each get(). The three providers are read in constructor
 * order: application, then d_2, then the launcher.
 */
public final class MainDependenciesFactory implements Gt.c_2<SystemSettingsUseCases> {
  private final Gt.f_2<MainApplication> applicationProvider;

  private final Gt.f_2<d_2> activityProvider;

  /**
   * Although it is named sessionProvider, this field supplies the OverlayPermissionLauncher, which
   * is passed as the third constructor argument.
   */
  private final Gt.f_2<OverlayPermissionLauncher> sessionProvider;

  public MainDependenciesFactory(Gt.f_2<MainApplication> applicationProvider,
      Gt.f_2<d_2> activityProvider,
      Gt.f_2<OverlayPermissionLauncher> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SystemSettingsUseCases get() {
    return newInstance(applicationProvider.get(), activityProvider.get(), sessionProvider.get());
  }

  public static MainDependenciesFactory create(Gt.f_2<MainApplication> applicationProvider,
      Gt.f_2<d_2> activityProvider,
      Gt.f_2<OverlayPermissionLauncher> sessionProvider) {
    return new MainDependenciesFactory(applicationProvider, activityProvider, sessionProvider);
  }

  public static SystemSettingsUseCases newInstance(MainApplication application, d_2 activity,
      OverlayPermissionLauncher session) {
    return new SystemSettingsUseCases(application, activity, session);
  }
}
