/*
 * Wires a payment-summary interactor into a JalsaZaInteractor for a Dagger graph. The four
 * providers are captured at construction. get() resolves the interactor before the object exists
 * and the remaining three only after it has been built. The static newInstance covers the
 * constructor step alone, so get() is the one path that leaves the instance fully populated.
 */
package app.paymentsummary;

import rib.PresenterInjector;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.payment.summary.OrderSummaryEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor;

/**
 * Builds a JalsaZaInteractor from the interactor, then sets presenter, analytics and
 * remote config by member injection. Nothing here caches, so each get() returns a new instance.
 */
public final class PaymentSummaryPresenterFactory implements Factory<JalsaZaInteractor> {
  /**
   * Only dependency passed to the constructor; the other three providers are used after
   * construction through member injection.
   */
  private final Provider<PaymentSummaryInteractor> interactorProvider;

  private final Provider<OrderSummaryEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentSummaryPresenterFactory(
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<OrderSummaryEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PaymentSummaryPresenterFactory create(
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<OrderSummaryEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentSummaryPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor-only step: an instance returned from here alone still has no presenter, analytics
   * or remote config set.
   */
  public static JalsaZaInteractor newInstance(
      PaymentSummaryInteractor interactor) {
    return new JalsaZaInteractor(interactor);
  }

  @Override
  public JalsaZaInteractor get() {
    // Each provider is asked once per get(), so whether the same interactor is shared across calls
    // depends on how that provider is bound.
    JalsaZaInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
