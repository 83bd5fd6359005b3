/*
 * Builds a new LastLocationProvider on each get(). It then sets the provider's mainApplication
 * field through ApplicationMembersInjector, because the object is constructed with no arguments
 * and only receives the application afterwards.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationInjectorFactory implements Factory<LastLocationProvider> {
  private final Provider<MainApplication> applicationProvider;

  public ApplicationInjectorFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationInjectorFactory create(Provider<MainApplication> applicationProvider) {
    return new ApplicationInjectorFactory(applicationProvider);
  }

  public static LastLocationProvider newInstance() {
    return new LastLocationProvider();
  }

  @Override
  public LastLocationProvider get() {
    LastLocationProvider instance = newInstance();
    // Injection has to follow construction; an instance taken straight from newInstance() has no
    // application set.
    ApplicationMembersInjector.injectMainApplication(instance, applicationProvider.get());
    return instance;
  }
}
