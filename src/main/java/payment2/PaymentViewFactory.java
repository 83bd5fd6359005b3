/*
 * Creates a PaymentInteractorHolder around the interactor and then fills in its presenter,
 * analytics tracker and remote config through the shared injector helpers. Each get() returns a
 * new, fully injected holder; any reuse has to come from the caller.
 */
package payment2;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import rib.RibView;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.payment.PaymentInteractor;

public final class PaymentViewFactory implements Factory<PaymentInteractorHolder> {
  private final Provider<PaymentInteractor> interactorProvider;

  private final Provider<RibView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentViewFactory(Provider<PaymentInteractor> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PaymentInteractorHolder get() {
    // Construction must come before injection because the injectors write into the built instance.
    // The interactor is resolved first, then the presenter, analytics and remote config, in that
    // order.
    PaymentInteractorHolder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PaymentViewFactory create(Provider<PaymentInteractor> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Performs no injection, unlike get().
   */
  public static PaymentInteractorHolder newInstance(PaymentInteractor interactor) {
    return new PaymentInteractorHolder(interactor);
  }
}
