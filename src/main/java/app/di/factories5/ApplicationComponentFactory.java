/*
 * Supplies a LaunchOnboardingStatus built from the MainApplication that the single stored provider
 * returns, asking that provider and constructing a new instance on every get().
 */
package app.di.factories5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationComponentFactory implements Factory<LaunchOnboardingStatus> {
  private final Provider<MainApplication> applicationProvider;

  public ApplicationComponentFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationComponentFactory create(Provider<MainApplication> applicationProvider) {
    return new ApplicationComponentFactory(applicationProvider);
  }

  /**
   * Calls the constructor directly with no provider involved, so a caller that already holds a
   * MainApplication can build the object without this factory.
   */
  public static LaunchOnboardingStatus newInstance(MainApplication application) {
    return new LaunchOnboardingStatus(application);
  }

  @Override
  public LaunchOnboardingStatus get() {
    return newInstance(applicationProvider.get());
  }
}
