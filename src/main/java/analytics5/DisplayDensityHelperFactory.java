/*
 * Dagger factory for DisplayDensityHelper. Each get() creates a new helper through the
 * package-private constructor, then hands it to the members injector's static method with the
 * application pulled fresh from the provider.
 */
package analytics5;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class DisplayDensityHelperFactory implements Factory<DisplayDensityHelper> {
  private final Provider<MainApplication> applicationProvider;

  public DisplayDensityHelperFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static DisplayDensityHelperFactory create(Provider<MainApplication> applicationProvider) {
    return new DisplayDensityHelperFactory(applicationProvider);
  }

  public static DisplayDensityHelper newInstance() {
    return new DisplayDensityHelper();
  }

  @Override
  public DisplayDensityHelper get() {
    DisplayDensityHelper instance = newInstance();
    // Without this step, getDisplayDensity would dereference a null application.
    DisplayDensityHelperMembersInjector.injectMainApplication(instance, applicationProvider.get());
    return instance;
  }
}
