/*
 * Builds a new RecordBinderCallBreadcrumb on each get() from a FirebaseAnalytics and a
 * CoroutineScope. Each is fetched from its provider when get() is called, so the result depends on
 * what those providers hand out then; nothing is cached here.
 */
package app.usecases;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<RecordBinderCallBreadcrumb> {
  private final dagger.internal.Provider<FirebaseAnalytics> analyticsProvider;

  private final dagger.internal.Provider<CoroutineScope> scopeProvider;

  public AnalyticsTrackerFactory(dagger.internal.Provider<FirebaseAnalytics> analyticsProvider,
      dagger.internal.Provider<CoroutineScope> scopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RecordBinderCallBreadcrumb get() {
    // Java evaluates arguments left to right, so analyticsProvider is asked before scopeProvider.
    // If either get() throws, no RecordBinderCallBreadcrumb is built.
    return newInstance(analyticsProvider.get(), scopeProvider.get());
  }

  public static AnalyticsTrackerFactory create(dagger.internal.Provider<FirebaseAnalytics> analyticsProvider,
      dagger.internal.Provider<CoroutineScope> scopeProvider) {
    return new AnalyticsTrackerFactory(analyticsProvider, scopeProvider);
  }

  public static RecordBinderCallBreadcrumb newInstance(FirebaseAnalytics analytics,
      CoroutineScope scope) {
    return new RecordBinderCallBreadcrumb(analytics, scope);
  }
}
