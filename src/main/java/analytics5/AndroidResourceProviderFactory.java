/*
 * Dagger factory that builds a fresh AndroidResourceProvider on each get() through its no-argument
 * constructor. It then sets the provider's application field through the members injector's static
 * helper. The application is pulled from its provider on every call, and nothing is cached.
 */
package analytics5;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class AndroidResourceProviderFactory implements Factory<AndroidResourceProvider> {
  private final Provider<MainApplication> applicationProvider;

  public AndroidResourceProviderFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AndroidResourceProviderFactory create(
      Provider<MainApplication> applicationProvider) {
    return new AndroidResourceProviderFactory(applicationProvider);
  }

  public static AndroidResourceProvider newInstance() {
    return new AndroidResourceProvider();
  }

  @Override
  public AndroidResourceProvider get() {
    // Construction and field injection are separate steps, so an object taken from newInstance
    // alone still has a null application.
    AndroidResourceProvider instance = newInstance();
    AndroidResourceProviderMembersInjector.injectMainApplication(instance, applicationProvider.get());
    return instance;
  }
}
