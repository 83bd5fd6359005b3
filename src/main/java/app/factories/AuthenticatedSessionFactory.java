/*
 * Builds StartTrackingInstalledApps from an AuthRepository and a deferred TrackAppsStarter. get
 * fetches the repository at once but wraps the starter provider in DoubleCheck.lazy. No
 * TrackAppsStarter is requested until that Lazy is first read, and later reads of the same Lazy
 * return the cached value.
 */
package app.factories;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import app.tracking.TrackAppsStarter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatedSessionFactory implements Factory<StartTrackingInstalledApps> {
  private final Provider<AuthRepository> authServiceProvider;

  private final Provider<TrackAppsStarter> sessionLazyProvider;

  public AuthenticatedSessionFactory(Provider<AuthRepository> authServiceProvider,
      Provider<TrackAppsStarter> sessionLazyProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sessionLazyProvider = sessionLazyProvider;
  }

  @Override
  public StartTrackingInstalledApps get() {
    // A new Lazy is made on each get call, so two StartTrackingInstalledApps objects do not share
    // a cached starter unless the provider itself returns a shared one.
    return newInstance(authServiceProvider.get(), DoubleCheck.lazy(sessionLazyProvider));
  }

  public static AuthenticatedSessionFactory create(Provider<AuthRepository> authServiceProvider,
      Provider<TrackAppsStarter> sessionLazyProvider) {
    return new AuthenticatedSessionFactory(authServiceProvider, sessionLazyProvider);
  }

  public static StartTrackingInstalledApps newInstance(AuthRepository authService,
      Lazy<TrackAppsStarter> sessionLazy) {
    return new StartTrackingInstalledApps(authService, sessionLazy);
  }
}
