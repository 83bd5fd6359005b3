/*
 * Builds a PaymentPlatformViewInteractorNode. get() constructs the node around the interactor from
 * its provider, then sets presenter, analytics and remote config through the shared injector
 * helpers. The factory itself caches nothing; the component wraps it in DoubleCheck so one node is
 * reused.
 */
package app.payment.platform;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor;

import payment.view.PaymentPlatformView2;

import rib.PresenterInjector;

public final class PaymentPlatformViewInteractorFactory implements Factory<PaymentPlatformViewInteractorNode> {
  private final Provider<PaymentPlatformViewInteractor> interactorProvider;

  private final Provider<PaymentPlatformView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentPlatformViewInteractorFactory(
      Provider<PaymentPlatformViewInteractor> interactorProvider,
      Provider<PaymentPlatformView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PaymentPlatformViewInteractorNode get() {
    // The interactor is fetched first because the node's constructor needs it. The members are set
    // afterwards, in the order presenter, analytics, remote config.
    PaymentPlatformViewInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, used by the component when wiring its providers.
   */
  public static PaymentPlatformViewInteractorFactory create(
      Provider<PaymentPlatformViewInteractor> interactorProvider,
      Provider<PaymentPlatformView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentPlatformViewInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs only the constructor. A node from here has no presenter, analytics or remote config until
   * get() or the component's inject() sets them.
   */
  public static PaymentPlatformViewInteractorNode newInstance(
      PaymentPlatformViewInteractor interactor) {
    return new PaymentPlatformViewInteractorNode(interactor);
  }
}
