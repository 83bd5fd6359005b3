package app.bootstrap;

import analytics5.AnalyticsTracker;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppScopeFactory implements Gt.c_2<CacheManager> {
  private final Gt.f_2<MainApplication> applicationProvider;

  private final Gt.f_2<CoroutineScope> scopeProvider;

  private final Gt.f_2<AnalyticsTracker> dependencyProvider;

  public AppScopeFactory(
      Gt.f_2<MainApplication> applicationProvider, Gt.f_2<CoroutineScope> scopeProvider, Gt.f_2<AnalyticsTracker> dependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static AppScopeFactory create(
      Gt.f_2<MainApplication> applicationProvider, Gt.f_2<CoroutineScope> scopeProvider, Gt.f_2<AnalyticsTracker> dependencyProvider) {
    return new AppScopeFactory(applicationProvider, scopeProvider, dependencyProvider);
  }

  public static CacheManager newInstance(MainApplication application, CoroutineScope scope, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new CacheManager(application, scope, analyticsManagerProvider);
  }

  @Override
  public CacheManager get() {
    return newInstance(applicationProvider.get(), scopeProvider.get(), dependencyProvider);
  }
}
