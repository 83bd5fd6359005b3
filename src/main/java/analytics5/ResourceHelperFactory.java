/*
 * Dagger factory that builds a new ResourceHelper on each get(). It constructs the helper empty,
 * then sets its application through the members injector's static method with a freshly fetched
 * value.
 */
package analytics5;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ResourceHelperFactory implements Factory<ResourceHelper> {
  private final Provider<MainApplication> applicationProvider;

  public ResourceHelperFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ResourceHelperFactory create(Provider<MainApplication> applicationProvider) {
    return new ResourceHelperFactory(applicationProvider);
  }

  public static ResourceHelper newInstance() {
    return new ResourceHelper();
  }

  @Override
  public ResourceHelper get() {
    ResourceHelper instance = newInstance();
    // Both steps are needed, since newInstance alone leaves the application field null.
    ResourceHelperMembersInjector.injectMainApplication(instance, applicationProvider.get());
    return instance;
  }
}
