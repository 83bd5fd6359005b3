/*
 * Produces the PaymentHistoryViewInteractor by reading the parent component, view parameters,
 * presenter, history listener and analytics from their providers and passing them to
 * PaymentHistoryModule2.provideInteractorMP. A null result is rejected with NullPointerException
 * instead of being passed on. No caching happens here; the payment history component's DoubleCheck
 * wrapper makes the interactor a single instance.
 */
package app.di.paymenthistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor;

import analytics14.AnalyticsTracker;
import driver.payment.model.PaymentHistoryView2;
import paymenthistory2.PaymentHistoryListener;
import paymenthistory2.PaymentHistoryViewParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHistoryViewInteractorFactory implements Factory<PaymentHistoryViewInteractor> {
  private final Provider<PaymentHistoryBuilder.ParentComponent> parentComponentProvider;

  private final Provider<PaymentHistoryViewParams> paramsProvider;

  private final Provider<PaymentHistoryView2> presenterProvider;

  private final Provider<PaymentHistoryListener> historyViewListenerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public PaymentHistoryViewInteractorFactory(
      Provider<PaymentHistoryBuilder.ParentComponent> parentComponentProvider,
      Provider<PaymentHistoryViewParams> paramsProvider,
      Provider<PaymentHistoryView2> presenterProvider,
      Provider<PaymentHistoryListener> historyViewListenerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
    this.historyViewListenerProvider = historyViewListenerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Reads each provider once per call, in parameter order. In the component, the listener and
  // analytics providers call the parent, so a null from either fails here before
  // provideInteractorMP runs.
  @Override
  public PaymentHistoryViewInteractor get() {
    return provideInteractorMP(parentComponentProvider.get(), paramsProvider.get(), presenterProvider.get(), historyViewListenerProvider.get(), analyticsProvider.get());
  }

  // Stores the five providers without reading them, so none of their values is fetched until get()
  // is called.
  public static PaymentHistoryViewInteractorFactory create(
      Provider<PaymentHistoryBuilder.ParentComponent> parentComponentProvider,
      Provider<PaymentHistoryViewParams> paramsProvider,
      Provider<PaymentHistoryView2> presenterProvider,
      Provider<PaymentHistoryListener> historyViewListenerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new PaymentHistoryViewInteractorFactory(parentComponentProvider, paramsProvider, presenterProvider, historyViewListenerProvider, analyticsProvider);
  }

  // Can be called with plain values, bypassing providers. The argument order is parent, params,
  // presenter, listener, analytics, and a null result from the module throws NullPointerException.
  public static PaymentHistoryViewInteractor provideInteractorMP(
      PaymentHistoryBuilder.ParentComponent parentComponent, PaymentHistoryViewParams params,
      PaymentHistoryView2 presenter, PaymentHistoryListener historyViewListener,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(PaymentHistoryModule2.provideInteractorMP(parentComponent, params, presenter, historyViewListener, analytics));
  }
}
