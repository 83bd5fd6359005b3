/*
 * Builds a new CacheManager on each get from the application, a coroutine scope and an analytics
 * tracker provider. The application and scope are resolved right away. The analytics provider is
 * passed through unresolved, so CacheManager can fetch the tracker later.
 */
package app.bootstrap;

import analytics5.AnalyticsTracker;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppScopeFactory implements dagger.internal.Factory<CacheManager> {
  private final dagger.internal.Provider<MainApplication> applicationProvider;

  private final dagger.internal.Provider<CoroutineScope> scopeProvider;

  private final dagger.internal.Provider<AnalyticsTracker> dependencyProvider;

  public AppScopeFactory(
      dagger.internal.Provider<MainApplication> applicationProvider, dagger.internal.Provider<CoroutineScope> scopeProvider, dagger.internal.Provider<AnalyticsTracker> dependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static AppScopeFactory create(
      dagger.internal.Provider<MainApplication> applicationProvider, dagger.internal.Provider<CoroutineScope> scopeProvider, dagger.internal.Provider<AnalyticsTracker> dependencyProvider) {
    return new AppScopeFactory(applicationProvider, scopeProvider, dependencyProvider);
  }

  public static CacheManager newInstance(MainApplication application, CoroutineScope scope, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new CacheManager(application, scope, analyticsManagerProvider);
  }

  @Override
  public CacheManager get() {
    // dependencyProvider is passed without get(), and the code compiles because a
    // dagger.internal.Provider is accepted where a javax.inject.Provider is expected.
    return newInstance(applicationProvider.get(), scopeProvider.get(), dependencyProvider);
  }
}
