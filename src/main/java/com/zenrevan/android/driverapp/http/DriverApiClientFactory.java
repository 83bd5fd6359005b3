/*
 * Builds an HttpClientFactory from fourteen dependencies that it holds as providers. get()
 * resolves them in constructor order and passes them to newInstance, which calls the
 * HttpClientFactory constructor; create() is only a shorthand for the constructor. The field and
 * parameter names do not follow the types they hold, so each one is tied to its HttpClientFactory
 * parameter by its Provider type argument and its position in the argument list. No instance is
 * kept, so each get() builds a new HttpClientFactory and resolves the eager inputs again.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.deviceid.DeviceIdProvider;
import app.factories.AppConfigHolder;
import app.network.logging.ApiLogger;
import app.prefs4.AppState;
import app.retention.NetworkInterceptor;
import app.server.hosts.OmsHostProvider;
import analytics3.RemoteConfigRepo;
import cache.HttpCacheCustomStorage;
import country.CountryRepo;
import flashinfo.FlashValuesStore;
import language.LocaleManager;
import root.config.BuildConfigUtil;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import android.content.Context;

public final class DriverApiClientFactory implements Factory<HttpClientFactory> {
  /**
   * Holds the ApiLogger provider, which fills HttpClientFactory's first parameter.
   */
  private final Provider<ApiLogger> configProvider;

  private final Provider<AuthRepository> authSessionProvider;

  private final Provider<AppConfigHolder> locationProvider;

  private final Provider<OmsHostProvider> deviceInfoProvider;

  private final Provider<LocaleManager> preferencesProvider;

  private final Provider<AppState> analyticsProvider;

  private final Provider<CountryRepo> networkProvider;

  /**
   * Holds the NetworkInterceptor provider, the eighth argument; OkHttpClientFactory also takes a
   * NetworkInterceptor.
   */
  private final Provider<NetworkInterceptor> interceptorProvider;

  private final Provider<FlashValuesStore> dispatcherProvider;

  private final Provider<BuildConfigUtil> repositoryProvider;

  /**
   * Holds the Context provider, the last of the inputs that get() resolves eagerly before the two
   * wrapped ones.
   */
  private final Provider<Context> contextProvider;

  /**
   * Holds the HttpCacheCustomStorage provider. get() passes it on wrapped instead of calling it,
   * so building the client factory does not build the cache storage.
   */
  private final Provider<HttpCacheCustomStorage> loginSessionProvider;

  /**
   * Treated the same way as the cache storage provider, for RemoteConfigRepo.
   */
  private final Provider<RemoteConfigRepo> eventBusProvider;

  /**
   * Holds the DeviceIdProvider provider, the last argument; it is resolved eagerly even though it
   * follows the two wrapped ones.
   */
  private final Provider<DeviceIdProvider> schedulerProvider;

  /**
   * Stores the providers without calling any of them, so constructing this factory creates no
   * dependency; each one is resolved only inside get().
   */
  public DriverApiClientFactory(Provider<ApiLogger> configProvider, Provider<AuthRepository> authSessionProvider, Provider<AppConfigHolder> locationProvider, Provider<OmsHostProvider> deviceInfoProvider, Provider<LocaleManager> preferencesProvider, Provider<AppState> analyticsProvider, Provider<CountryRepo> networkProvider, Provider<NetworkInterceptor> interceptorProvider, Provider<FlashValuesStore> dispatcherProvider, Provider<BuildConfigUtil> repositoryProvider, Provider<Context> contextProvider, Provider<HttpCacheCustomStorage> loginSessionProvider, Provider<RemoteConfigRepo> eventBusProvider, Provider<DeviceIdProvider> schedulerProvider) {
    this.configProvider = configProvider;
    this.authSessionProvider = authSessionProvider;
    this.locationProvider = locationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.interceptorProvider = interceptorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.loginSessionProvider = loginSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DriverApiClientFactory create(Provider<ApiLogger> configProvider, Provider<AuthRepository> authSessionProvider, Provider<AppConfigHolder> locationProvider, Provider<OmsHostProvider> deviceInfoProvider, Provider<LocaleManager> preferencesProvider, Provider<AppState> analyticsProvider, Provider<CountryRepo> networkProvider, Provider<NetworkInterceptor> interceptorProvider, Provider<FlashValuesStore> dispatcherProvider, Provider<BuildConfigUtil> repositoryProvider, Provider<Context> contextProvider, Provider<HttpCacheCustomStorage> loginSessionProvider, Provider<RemoteConfigRepo> eventBusProvider, Provider<DeviceIdProvider> schedulerProvider) {
    // Passes the arguments straight to the constructor and calls no provider.
    return new DriverApiClientFactory(configProvider, authSessionProvider, locationProvider, deviceInfoProvider, preferencesProvider, analyticsProvider, networkProvider, interceptorProvider, dispatcherProvider, repositoryProvider, contextProvider, loginSessionProvider, eventBusProvider, schedulerProvider);
  }

  /**
   * The argument order must match HttpClientFactory's constructor exactly. The two Provider arguments
   * are not built until first used.
   */
  public static HttpClientFactory newInstance(ApiLogger configProvider, AuthRepository authSessionProvider, AppConfigHolder locationProvider, OmsHostProvider deviceInfoProvider, LocaleManager preferencesProvider, AppState analyticsProvider, CountryRepo networkProvider, NetworkInterceptor interceptorProvider, FlashValuesStore dispatcherProvider, BuildConfigUtil repositoryProvider, Context contextProvider, Provider<HttpCacheCustomStorage> loginSessionProvider, Provider<RemoteConfigRepo> eventBusProvider, DeviceIdProvider schedulerProvider) {
    // Each call creates a new HttpClientFactory. The two Provider arguments go in untouched, and
    // every other argument must already be resolved.
    return new HttpClientFactory(configProvider, authSessionProvider, locationProvider, deviceInfoProvider, preferencesProvider, analyticsProvider, networkProvider, interceptorProvider, dispatcherProvider, repositoryProvider, contextProvider, loginSessionProvider, eventBusProvider, schedulerProvider);
  }

  @Override
  public HttpClientFactory get() {
    // Twelve inputs are resolved right away. DoubleCheck.provider wraps HttpCacheCustomStorage and
    // RemoteConfigRepo, so each is fetched at most once, on the first get(), and then reused.
    // This also delays building them until HttpClientFactory asks for them.
    return newInstance(configProvider.get(), authSessionProvider.get(), locationProvider.get(), deviceInfoProvider.get(), preferencesProvider.get(), analyticsProvider.get(), networkProvider.get(), interceptorProvider.get(), dispatcherProvider.get(), repositoryProvider.get(), contextProvider.get(), DoubleCheck.provider(loginSessionProvider), DoubleCheck.provider(eventBusProvider), schedulerProvider.get());
  }
}
