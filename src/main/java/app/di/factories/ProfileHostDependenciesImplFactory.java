package app.di.factories;

import app.driverdetails.DriverDetailsProvider;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ProfileContainerPlatformDependencyImpl, the profile's host dependencies, on each
 * get(). Nothing is cached.
 */
public final class ProfileHostDependenciesImplFactory implements Factory<ProfileContainerPlatformDependencyImpl> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<DriverDetailsProvider> driverRepositoryProvider;

  private final Provider<AppState> appStateProvider;

  public ProfileHostDependenciesImplFactory(Provider<MainApplication> applicationProvider,
      Provider<DriverDetailsProvider> driverRepositoryProvider,
      Provider<AppState> appStateProvider) {
    this.applicationProvider = applicationProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public ProfileContainerPlatformDependencyImpl get() {
    return newInstance(applicationProvider.get(), driverRepositoryProvider.get(), appStateProvider.get());
  }

  public static ProfileHostDependenciesImplFactory create(
      Provider<MainApplication> applicationProvider,
      Provider<DriverDetailsProvider> driverRepositoryProvider,
      Provider<AppState> appStateProvider) {
    return new ProfileHostDependenciesImplFactory(applicationProvider, driverRepositoryProvider, appStateProvider);
  }

  public static ProfileContainerPlatformDependencyImpl newInstance(MainApplication application,
      DriverDetailsProvider driverRepository, AppState appState) {
    return new ProfileContainerPlatformDependencyImpl(application, driverRepository, appState);
  }
}
