/*
 * Supplies a PlatformDependency built by the static HomeModule.providesPlatformDependency from the
 * application, AppState, GetLoggedInDriverRole and a ForegroundServiceManager source. Every get()
 * makes a new module call and null-checks the result, and create() stores the four providers
 * without resolving any.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import home.PlatformDependency;

public final class PlatformDependencyFactory implements Factory<PlatformDependency> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppState> platformServicesProvider;

  private final Provider<GetLoggedInDriverRole> authStoreProvider;

  /**
   * Passed on as the same Provider object given to create(), so whatever the PlatformDependency
   * later reads comes from this provider.
   */
  private final Provider<ForegroundServiceManager> foregroundServiceProvider;

  public PlatformDependencyFactory(Provider<MainApplication> applicationProvider,
      Provider<AppState> platformServicesProvider,
      Provider<GetLoggedInDriverRole> authStoreProvider,
      Provider<ForegroundServiceManager> foregroundServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.platformServicesProvider = platformServicesProvider;
    this.authStoreProvider = authStoreProvider;
    this.foregroundServiceProvider = foregroundServiceProvider;
  }

  @Override
  public PlatformDependency get() {
    // The first three dependencies are resolved eagerly. ForegroundServiceManager is handed over as
    // its provider, which is not called until the dependency reads it.
    return providesPlatformDependency(applicationProvider.get(), platformServicesProvider.get(), authStoreProvider.get(), foregroundServiceProvider);
  }

  public static PlatformDependencyFactory create(
      Provider<MainApplication> applicationProvider,
      Provider<AppState> platformServicesProvider,
      Provider<GetLoggedInDriverRole> authStoreProvider,
      Provider<ForegroundServiceManager> foregroundServiceProvider) {
    return new PlatformDependencyFactory(applicationProvider, platformServicesProvider, authStoreProvider, foregroundServiceProvider);
  }

  /**
   * Takes the fourth argument as a Provider, so a caller outside Dagger must wrap its
   * ForegroundServiceManager in one; a null result from the module throws NullPointerException.
   */
  public static PlatformDependency providesPlatformDependency(MainApplication application,
      AppState platformServices, GetLoggedInDriverRole authStore,
      Provider<ForegroundServiceManager> foregroundService) {
    return Preconditions.checkNotNullFromProvides(HomeModule.providesPlatformDependency(application, platformServices, authStore, foregroundService));
  }
}
