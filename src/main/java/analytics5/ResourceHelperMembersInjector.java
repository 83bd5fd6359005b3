package analytics5;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.MembersInjector;

public final class ResourceHelperMembersInjector implements MembersInjector<ResourceHelper> {
  /**
   * Writes the package-visible field directly, replacing any earlier application.
   */
  public static void injectMainApplication(ResourceHelper instance, MainApplication application) {
    instance.application = application;
  }
}
