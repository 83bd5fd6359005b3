package analytics5;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.MembersInjector;

public final class AndroidResourceProviderMembersInjector implements MembersInjector<AndroidResourceProvider> {
  /**
   * Assigns the package-visible application field. A later call replaces the earlier value.
   */
  public static void injectMainApplication(AndroidResourceProvider instance,
      MainApplication application) {
    instance.application = application;
  }
}
