/*
 * Builds a PaymentCancellationRibInteractor: newInstance wraps the interactor from its provider,
 * then get() sets the presenter, analytics and remote config through the injector helpers before
 * returning it.
 */
package app.paymentcancellation.confirmation;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.payment.cancellation.PaymentLorriTroV2Events;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Interactor;
import rib.PresenterInjector;

public final class PaymentCancellationPresenterFactory implements Factory<PaymentCancellationRibInteractor> {
  private final Provider<PaymentLorriTroV2Interactor> interactorProvider;

  private final Provider<PaymentLorriTroV2Events> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentCancellationPresenterFactory(
      Provider<PaymentLorriTroV2Interactor> interactorProvider,
      Provider<PaymentLorriTroV2Events> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PaymentCancellationRibInteractor get() {
    // Constructor injection comes first, since the members below can only be set once the instance
    // exists.
    PaymentCancellationRibInteractor instance = newInstance(interactorProvider.get());
    // Same three member injections as ComponentImpl.injectPaymentCancellationRibInteractor, in the
    // same order, but analytics and remote config come from providers instead of straight from the
    // parent.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  /**
   * Wraps providers only; none is called until get().
   */
  public static PaymentCancellationPresenterFactory create(
      Provider<PaymentLorriTroV2Interactor> interactorProvider,
      Provider<PaymentLorriTroV2Events> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentCancellationPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static PaymentCancellationRibInteractor newInstance(
      PaymentLorriTroV2Interactor interactor) {
    // Plain constructor call; callers using newInstance alone receive an instance without the
    // three injections get() performs.
    return new PaymentCancellationRibInteractor(interactor);
  }
}
