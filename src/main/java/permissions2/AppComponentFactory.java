/*
 * Creates an OverlayPermissionLauncher from the MainApplication on each get(); no instance is
 * kept, so two calls give two launchers.
 */
package permissions2;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppComponentFactory implements Factory<OverlayPermissionLauncher> {
  private final Provider<MainApplication> appContext;

  public AppComponentFactory(Provider<MainApplication> appContext) {
    this.appContext = appContext;
  }

  public static AppComponentFactory create(Provider<MainApplication> appContext) {
    return new AppComponentFactory(appContext);
  }

  /**
   * Lets callers that already hold the application build a launcher without a provider.
   */
  public static OverlayPermissionLauncher newInstance(MainApplication appContext) {
    return new OverlayPermissionLauncher(appContext);
  }

  @Override
  public OverlayPermissionLauncher get() {
    return newInstance(appContext.get());
  }
}
