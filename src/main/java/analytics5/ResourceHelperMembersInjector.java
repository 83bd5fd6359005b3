/*
 * Sets the package-visible application field on an existing ResourceHelper. injectMembers uses the
 * held provider, while the static injectMainApplication accepts the value directly and is shared
 * with the factory.
 */
package analytics5;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResourceHelperMembersInjector implements MembersInjector<ResourceHelper> {
  private final Provider<MainApplication> applicationProvider;

  public ResourceHelperMembersInjector(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ResourceHelper> create(Provider<MainApplication> applicationProvider) {
    return new ResourceHelperMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ResourceHelper instance) {
    injectMainApplication(instance, applicationProvider.get());
  }

  /**
   * Simple assignment that overwrites any earlier value without checks.
   */
  public static void injectMainApplication(ResourceHelper instance, MainApplication application) {
    instance.application = application;
  }
}
