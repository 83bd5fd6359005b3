/*
 * Injects the application into an already constructed DisplayDensityHelper. injectMembers pulls
 * the value from the held provider, while the static injectMainApplication takes it directly and
 * is the path the factory uses.
 */
package analytics5;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisplayDensityHelperMembersInjector implements MembersInjector<DisplayDensityHelper> {
  private final Provider<MainApplication> applicationProvider;

  public DisplayDensityHelperMembersInjector(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DisplayDensityHelper> create(Provider<MainApplication> applicationProvider) {
    return new DisplayDensityHelperMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(DisplayDensityHelper instance) {
    injectMainApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment: it replaces any earlier value and accepts null.
   */
  public static void injectMainApplication(DisplayDensityHelper instance,
      MainApplication application) {
    instance.application = application;
  }
}
