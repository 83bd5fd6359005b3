/*
 * Fills the package-visible application field of an existing AndroidResourceProvider. It does so
 * either through injectMembers, with a value pulled from the held provider, or through the static
 * injectMainApplication, which the factory calls directly.
 */
package analytics5;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AndroidResourceProviderMembersInjector implements MembersInjector<AndroidResourceProvider> {
  private final Provider<MainApplication> applicationProvider;

  public AndroidResourceProviderMembersInjector(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AndroidResourceProvider> create(Provider<MainApplication> applicationProvider) {
    return new AndroidResourceProviderMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(AndroidResourceProvider instance) {
    injectMainApplication(instance, applicationProvider.get());
  }

  /**
   * Overwrites the field on every call and does not check for an earlier value or for null.
   */
  public static void injectMainApplication(AndroidResourceProvider instance,
      MainApplication application) {
    instance.application = application;
  }
}
