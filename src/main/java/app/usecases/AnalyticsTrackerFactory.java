package app.usecases;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() builds a fresh RecordBinderCallBreadcrumb, reading the analytics provider before the
 * scope provider. newInstance lets callers pass ready objects and skip the providers.
 */
public final class AnalyticsTrackerFactory implements Gt.c_2<RecordBinderCallBreadcrumb> {
  private final Gt.f_2<FirebaseAnalytics> analyticsProvider;

  private final Gt.f_2<CoroutineScope> scopeProvider;

  public AnalyticsTrackerFactory(Gt.f_2<FirebaseAnalytics> analyticsProvider,
      Gt.f_2<CoroutineScope> scopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RecordBinderCallBreadcrumb get() {
    return newInstance(analyticsProvider.get(), scopeProvider.get());
  }

  public static AnalyticsTrackerFactory create(Gt.f_2<FirebaseAnalytics> analyticsProvider,
      Gt.f_2<CoroutineScope> scopeProvider) {
    return new AnalyticsTrackerFactory(analyticsProvider, scopeProvider);
  }

  public static RecordBinderCallBreadcrumb newInstance(FirebaseAnalytics analytics,
      CoroutineScope scope) {
    return new RecordBinderCallBreadcrumb(analytics, scope);
  }
}
