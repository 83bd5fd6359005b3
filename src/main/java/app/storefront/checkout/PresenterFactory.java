package app.storefront.checkout;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import storefront.checkout3.StorefrontCheckoutActions;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor;

/**
 * Builds a new StorefrontCheckoutRibInteractor on every get() and then fills its presenter,
 * analytics and remote config members.
 */
public final class PresenterFactory implements Gt.c_2<StorefrontCheckoutRibInteractor> {
  private final Gt.f_2<StorefrontCheckoutInteractor> interactorProvider;

  private final Gt.f_2<StorefrontCheckoutActions> presenterProvider;

  private final Gt.f_2<AnalyticsTracker> analyticsProvider;

  private final Gt.f_2<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Gt.f_2<StorefrontCheckoutInteractor> interactorProvider,
      Gt.f_2<StorefrontCheckoutActions> presenterProvider,
      Gt.f_2<AnalyticsTracker> analyticsProvider,
      Gt.f_2<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public StorefrontCheckoutRibInteractor get() {
    // The shared interactor goes in through the constructor. The other three members are set
    // afterwards, in this order.
    StorefrontCheckoutRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PresenterFactory create(Gt.f_2<StorefrontCheckoutInteractor> interactorProvider,
      Gt.f_2<StorefrontCheckoutActions> presenterProvider,
      Gt.f_2<AnalyticsTracker> analyticsProvider,
      Gt.f_2<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Returns an instance with only the interactor set. Callers must inject the other members
   * themselves, as get() does.
   */
  public static StorefrontCheckoutRibInteractor newInstance(
      StorefrontCheckoutInteractor interactor) {
    return new StorefrontCheckoutRibInteractor(interactor);
  }
}
