package app.di2;

import dagger.MembersInjector;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

/**
 * Writes the field directly, so mainApplication must stay visible to this package. Each call
 * overwrites any earlier value.
 */
public final class ApplicationMembersInjector implements MembersInjector<LastLocationProvider> {
  public static void injectMainApplication(LastLocationProvider instance,
      MainApplication mainApplication) {
    instance.mainApplication = mainApplication;
  }
}
