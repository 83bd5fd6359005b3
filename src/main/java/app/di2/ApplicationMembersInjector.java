/*
 * Fills the mainApplication field of an already built LastLocationProvider. injectMembers() pulls
 * the application from the stored provider, while the static injectMainApplication() lets a
 * factory such as ApplicationInjectorFactory assign a value it already holds.
 */
package app.di2;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationMembersInjector implements MembersInjector<LastLocationProvider> {
  private final Provider<MainApplication> mainApplicationProvider;

  public ApplicationMembersInjector(Provider<MainApplication> mainApplicationProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
  }

  public static MembersInjector<LastLocationProvider> create(Provider<MainApplication> mainApplicationProvider) {
    return new ApplicationMembersInjector(mainApplicationProvider);
  }

  @Override
  public void injectMembers(LastLocationProvider instance) {
    injectMainApplication(instance, mainApplicationProvider.get());
  }

  public static void injectMainApplication(LastLocationProvider instance,
      MainApplication mainApplication) {
    // Plain field assignment: a second call overwrites the earlier value, and no null check is
    // made.
    instance.mainApplication = mainApplication;
  }
}
