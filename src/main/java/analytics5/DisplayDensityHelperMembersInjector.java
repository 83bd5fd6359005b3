package analytics5;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.MembersInjector;

public final class DisplayDensityHelperMembersInjector implements MembersInjector<DisplayDensityHelper> {
  /**
   * Sets the package-visible application field directly. Calling it again replaces the previous
   * value.
   */
  public static void injectMainApplication(DisplayDensityHelper instance,
      MainApplication application) {
    instance.application = application;
  }
}
