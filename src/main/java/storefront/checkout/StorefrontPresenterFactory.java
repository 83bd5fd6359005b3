/*
 * Builds a StorefrontCheckoutInteractor2 node around the container interactor, then injects
 * presenter, analytics and remote config. Each get() produces a new node from fresh provider
 * reads.
 */
package storefront.checkout;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor;

import analytics14.AnalyticsTracker;

import zenritia.ZenriTiaComponent;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorefrontPresenterFactory implements Factory<StorefrontCheckoutInteractor2> {
  private final Provider<StorefrontCheckoutContainerInteractor> interactorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<ZenriTiaComponent> presenterProvider;

  public StorefrontPresenterFactory(
      Provider<StorefrontCheckoutContainerInteractor> interactorProvider,
      Provider<ZenriTiaComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StorefrontCheckoutInteractor2 get() {
    // Construction comes first because members can only be injected into an existing node. The
    // injection order matches the component's inject path.
    StorefrontCheckoutInteractor2 instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static StorefrontPresenterFactory create(
      Provider<StorefrontCheckoutContainerInteractor> interactorProvider,
      Provider<ZenriTiaComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new StorefrontPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Takes only the interactor. The node still lacks presenter, analytics and remote config until
   * they are injected.
   */
  public static StorefrontCheckoutInteractor2 newInstance(
      StorefrontCheckoutContainerInteractor interactor) {
    return new StorefrontCheckoutInteractor2(interactor);
  }
}
