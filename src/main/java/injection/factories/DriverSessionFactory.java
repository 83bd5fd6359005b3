/*
 * Builds an AuthInterceptor from ten dependencies. get() resolves eight of them (AppState,
 * RoleApiMapper, AppConfigHolder, CrashReporter, CountryRepo, FlashValuesStore, CoroutineScope and
 * BuildConfigUtil) at once and passes AuthRepository and LocaleManager through as providers, so
 * those two are resolved only when the interceptor asks for them. Each get() returns a new
 * interceptor made with its constructor, with no caching.
 */
package injection.factories;

import dagger.internal.Factory;

import app.factories.AppConfigHolder;
import app.prefs4.AppState;
import crash.CrashReporter;
import country.CountryRepo;
import flashinfo.FlashValuesStore;
import language.LocaleManager;
import root.config.BuildConfigUtil;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.RoleApiMapper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The fields use the full dagger.internal.Provider name because the simple name Provider is
 * imported as javax.inject.Provider for newInstance's parameters.
 */
public final class DriverSessionFactory implements Factory<AuthInterceptor> {
  private final dagger.internal.Provider<AppState> authRepo;

  private final dagger.internal.Provider<AuthRepository> authManager;

  private final dagger.internal.Provider<RoleApiMapper> tokenStore;

  private final dagger.internal.Provider<AppConfigHolder> sessionTracker;

  private final dagger.internal.Provider<CrashReporter> networkConfig;

  private final dagger.internal.Provider<CountryRepo> analyticsTracker;

  private final dagger.internal.Provider<LocaleManager> resourceProvider;

  private final dagger.internal.Provider<FlashValuesStore> eventBus;

  /**
   * The scope is resolved on each get(), so whether separate interceptors share one depends on how
   * this provider is bound.
   */
  private final dagger.internal.Provider<CoroutineScope> coroutineScope;

  private final dagger.internal.Provider<BuildConfigUtil> featureFlags;

  public DriverSessionFactory(dagger.internal.Provider<AppState> authRepo,
      dagger.internal.Provider<AuthRepository> authManager,
      dagger.internal.Provider<RoleApiMapper> tokenStore,
      dagger.internal.Provider<AppConfigHolder> sessionTracker,
      dagger.internal.Provider<CrashReporter> networkConfig,
      dagger.internal.Provider<CountryRepo> analyticsTracker,
      dagger.internal.Provider<LocaleManager> resourceProvider,
      dagger.internal.Provider<FlashValuesStore> eventBus,
      dagger.internal.Provider<CoroutineScope> coroutineScope,
      dagger.internal.Provider<BuildConfigUtil> featureFlags) {
    this.authRepo = authRepo;
    this.authManager = authManager;
    this.tokenStore = tokenStore;
    this.sessionTracker = sessionTracker;
    this.networkConfig = networkConfig;
    this.analyticsTracker = analyticsTracker;
    this.resourceProvider = resourceProvider;
    this.eventBus = eventBus;
    this.coroutineScope = coroutineScope;
    this.featureFlags = featureFlags;
  }

  @Override
  public AuthInterceptor get() {
    // authManager and resourceProvider are passed as providers, not values, and a
    // dagger.internal.Provider is accepted where newInstance declares javax.inject.Provider.
    // Position matters: the two providers sit second and seventh, matching newInstance's parameter
    // list.
    return newInstance(authRepo.get(), authManager, tokenStore.get(), sessionTracker.get(), networkConfig.get(), analyticsTracker.get(), resourceProvider, eventBus.get(), coroutineScope.get(), featureFlags.get());
  }

  public static DriverSessionFactory create(dagger.internal.Provider<AppState> authRepo,
      dagger.internal.Provider<AuthRepository> authManager,
      dagger.internal.Provider<RoleApiMapper> tokenStore,
      dagger.internal.Provider<AppConfigHolder> sessionTracker,
      dagger.internal.Provider<CrashReporter> networkConfig,
      dagger.internal.Provider<CountryRepo> analyticsTracker,
      dagger.internal.Provider<LocaleManager> resourceProvider,
      dagger.internal.Provider<FlashValuesStore> eventBus,
      dagger.internal.Provider<CoroutineScope> coroutineScope,
      dagger.internal.Provider<BuildConfigUtil> featureFlags) {
    return new DriverSessionFactory(authRepo, authManager, tokenStore, sessionTracker, networkConfig, analyticsTracker, resourceProvider, eventBus, coroutineScope, featureFlags);
  }

  /**
   * Mixes resolved values with two javax.inject.Provider parameters, so a caller outside Dagger
   * must wrap its AuthRepository and LocaleManager in providers; there is no null check because a
   * constructor cannot return null.
   */
  public static AuthInterceptor newInstance(AppState authRepo,
      Provider<AuthRepository> authManager, RoleApiMapper tokenStore,
      AppConfigHolder sessionTracker, CrashReporter networkConfig, CountryRepo analyticsTracker,
      Provider<LocaleManager> resourceProvider, FlashValuesStore eventBus,
      CoroutineScope coroutineScope, BuildConfigUtil featureFlags) {
    return new AuthInterceptor(authRepo, authManager, tokenStore, sessionTracker, networkConfig, analyticsTracker, resourceProvider, eventBus, coroutineScope, featureFlags);
  }
}
