package app.errors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

/**
 * Builds a new CashLedgerHeaderKt per get() from a WebViewBuilder, an AnalyticsComponentFactories
 * and a deferred AnalyticsTracker.
 */
public final class SessionStateFactory implements Factory<CashLedgerHeaderKt> {
  private final Provider<WebViewBuilder> stateProvider;

  private final Provider<AnalyticsComponentFactories> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public SessionStateFactory(Provider<WebViewBuilder> stateProvider,
      Provider<AnalyticsComponentFactories> sessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SessionStateFactory create(Provider<WebViewBuilder> stateProvider,
      Provider<AnalyticsComponentFactories> sessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new SessionStateFactory(stateProvider, sessionProvider, analyticsProvider);
  }

  public static CashLedgerHeaderKt newInstance(WebViewBuilder state,
      AnalyticsComponentFactories session,
      Lazy<AnalyticsTracker> analyticsProvider) {
    return new CashLedgerHeaderKt(state, session, analyticsProvider);
  }

  @Override
  public CashLedgerHeaderKt get() {
    // The tracker is wrapped in DoubleCheck.lazy, so it is fetched only on first use and then
    // reused by that Lazy. The other two dependencies are resolved now.
    return newInstance(stateProvider.get(), sessionProvider.get(), DoubleCheck.lazy(analyticsProvider));
  }
}
