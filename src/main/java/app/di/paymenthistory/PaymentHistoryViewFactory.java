/*
 * Builds a PaymentHistoryInteractor around a PaymentHistoryViewInteractor and then injects its
 * presenter, analytics and remote config, so the returned object is ready to use. Every get()
 * constructs a new instance. The payment history component wraps this factory in DoubleCheck, so
 * in that graph it runs once per component.
 */
package app.di.paymenthistory;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor;

import driver.payment.model.PaymentHistoryView2;
import analytics14.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHistoryViewFactory implements Factory<PaymentHistoryInteractor> {
  private final Provider<PaymentHistoryViewInteractor> interactorProvider;

  private final Provider<PaymentHistoryView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentHistoryViewFactory(Provider<PaymentHistoryViewInteractor> interactorProvider,
      Provider<PaymentHistoryView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  // Construction comes first because members can only be injected into an existing object. Each of
  // the four providers is read exactly once per call, in the order interactor, presenter,
  // analytics, remote config.
  @Override
  public PaymentHistoryInteractor get() {
    PaymentHistoryInteractor instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseInteractorMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  // Stores the providers, like the constructor, without calling any of them.
  public static PaymentHistoryViewFactory create(
      Provider<PaymentHistoryViewInteractor> interactorProvider,
      Provider<PaymentHistoryView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentHistoryViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Only constructs the object; presenter, analytics and remote config stay unset unless the
  // caller injects them afterwards.
  public static PaymentHistoryInteractor newInstance(PaymentHistoryViewInteractor interactor) {
    return new PaymentHistoryInteractor(interactor);
  }
}
