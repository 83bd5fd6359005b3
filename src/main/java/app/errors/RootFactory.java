/*
 * Supplies EkDependency by pulling six providers at once and handing three others over as deferred
 * handles. Everything is fetched per get(), so caching depends on whatever wraps this factory.
 */
package app.errors;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import crash.CrashReporter;

import analytics3.RemoteConfigRepo;

import analytics5.AnalyticsTracker;

import app.prefs4.AppState;

import app.deviceid.DeviceIdProvider;

import app.products.DefaultProductsLoader;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Assembles EkDependency from nine providers and builds a new one on every get().
 */
public final class RootFactory implements Factory<EkDependency> {
  private final Provider<MainApplication> applicationProvider;

  /**
   * Supplies the CrashReporter. This field, permissionProvider and deviceIdProvider line up with
   * their constructor arguments by type, so match them by type when editing.
   */
  private final Provider<CrashReporter> languageProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ErrorUnwrapper> stateProvider;

  private final Provider<AppState> appConfigProvider;

  private final Provider<ErrorWhitelist> sessionProvider;

  private final Provider<DeviceIdProvider> permissionProvider;

  private final Provider<DefaultProductsLoader> deviceIdProvider;

  public RootFactory(Provider<MainApplication> applicationProvider,
      Provider<CrashReporter> languageProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorUnwrapper> stateProvider,
      Provider<AppState> appConfigProvider,
      Provider<ErrorWhitelist> sessionProvider,
      Provider<DeviceIdProvider> permissionProvider,
      Provider<DefaultProductsLoader> deviceIdProvider) {
    this.applicationProvider = applicationProvider;
    this.languageProvider = languageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateProvider = stateProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
    this.permissionProvider = permissionProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static RootFactory create(Provider<MainApplication> applicationProvider,
      Provider<CrashReporter> languageProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorUnwrapper> stateProvider,
      Provider<AppState> appConfigProvider,
      Provider<ErrorWhitelist> sessionProvider,
      Provider<DeviceIdProvider> permissionProvider,
      Provider<DefaultProductsLoader> deviceIdProvider) {
    return new RootFactory(applicationProvider, languageProvider, remoteConfigProvider, analyticsProvider, stateProvider, appConfigProvider, sessionProvider, permissionProvider, deviceIdProvider);
  }

  /**
   * The first three dependencies arrive as Lazy handles, so EkDependency can be
   * constructed without building those services. The rest arrive as ready instances.
   */
  public static EkDependency newInstance(MainApplication application,
      Lazy<CrashReporter> languageProvider,
      Lazy<RemoteConfigRepo> remoteConfigProvider,
      Lazy<AnalyticsTracker> analyticsProvider, ErrorUnwrapper state, AppState appConfig,
      ErrorWhitelist session, DeviceIdProvider permission,
      DefaultProductsLoader deviceId) {
    return new EkDependency(application, languageProvider, remoteConfigProvider, analyticsProvider, state, appConfig, session, permission, deviceId);
  }

  @Override
  public EkDependency get() {
    // DoubleCheck.lazy makes a new Lazy on each get(). Each Lazy calls its provider on its first
    // get() and returns that value afterwards, so two EkDependency instances resolve those three
    // services separately unless the providers cache. The six other providers are called right
    // here, so their failures surface from this get() rather than later.
    return newInstance(applicationProvider.get(), DoubleCheck.lazy(languageProvider), DoubleCheck.lazy(remoteConfigProvider), DoubleCheck.lazy(analyticsProvider), stateProvider.get(), appConfigProvider.get(), sessionProvider.get(), permissionProvider.get(), deviceIdProvider.get());
  }
}
