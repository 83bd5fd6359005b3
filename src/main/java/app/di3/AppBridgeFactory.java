package app.di3;

import analytics3.AppConfigProvider;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DriverDetailUseCases from the application and the app config on each get().
 * Nothing is cached.
 */
public final class AppBridgeFactory implements Factory<DriverDetailUseCases> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public AppBridgeFactory(Provider<MainApplication> applicationProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public DriverDetailUseCases get() {
    return newInstance(applicationProvider.get(), appConfigRepoProvider.get());
  }

  public static AppBridgeFactory create(Provider<MainApplication> applicationProvider,
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new AppBridgeFactory(applicationProvider, appConfigRepoProvider);
  }

  public static DriverDetailUseCases newInstance(MainApplication application,
      AppConfigProvider appConfigRepo) {
    return new DriverDetailUseCases(application, appConfigRepo);
  }
}
