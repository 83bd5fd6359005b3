/*
 * Builds StorefrontCheckoutRibInteractor instances. The constructor takes only the shared
 * StorefrontCheckoutInteractor, and the checkout actions, analytics tracker and remote config repo
 * are then set through member injection. get() constructs first and injects afterwards, so the
 * object is complete only when get() returns. Each call yields a new object, and the component
 * caches the result through DoubleCheck.
 */
package app.storefront.checkout;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import storefront.checkout3.StorefrontCheckoutActions;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor;

public final class PresenterFactory implements dagger.internal.Factory<StorefrontCheckoutRibInteractor> {
  private final dagger.internal.Provider<StorefrontCheckoutInteractor> interactorProvider;

  private final dagger.internal.Provider<StorefrontCheckoutActions> presenterProvider;

  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(dagger.internal.Provider<StorefrontCheckoutInteractor> interactorProvider,
      dagger.internal.Provider<StorefrontCheckoutActions> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public StorefrontCheckoutRibInteractor get() {
    // Injection has to follow construction because these members are set through PresenterInjector
    // and RibMembersInjector, not the constructor. While the constructor runs, none of the three
    // has been set by this factory.
    StorefrontCheckoutRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PresenterFactory create(dagger.internal.Provider<StorefrontCheckoutInteractor> interactorProvider,
      dagger.internal.Provider<StorefrontCheckoutActions> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Builds the bare object only. A caller using this directly must still perform the three
   * injections, as StorefrontCheckoutComponent.inject does for instances made elsewhere.
   */
  public static StorefrontCheckoutRibInteractor newInstance(
      StorefrontCheckoutInteractor interactor) {
    return new StorefrontCheckoutRibInteractor(interactor);
  }
}
