/*
 * Builds a WalletToolbarRibInteractor around the shared interactor, then sets its presenter,
 * analytics and remote config on the new instance. Construction must come first, because the three
 * members are injected into an existing object. Each get() constructs and injects a fresh
 * instance; reuse comes from the component's DoubleCheck wrapper.
 */
package app.wallet.toolbar;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import rib.PresenterInjector;

import wallet.toolbar3.WalletToolbarView2;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor;

public final class WalletToolbarPresenterFactory implements Factory<WalletToolbarRibInteractor> {
  private final Provider<WalletToolbarInteractor> interactorProvider;

  private final Provider<WalletToolbarView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WalletToolbarPresenterFactory(
      Provider<WalletToolbarInteractor> interactorProvider,
      Provider<WalletToolbarView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WalletToolbarPresenterFactory create(
      Provider<WalletToolbarInteractor> interactorProvider,
      Provider<WalletToolbarView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WalletToolbarPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs only. An instance from here has none of the three members set until get() or the
   * component's inject() supplies them.
   */
  public static WalletToolbarRibInteractor newInstance(WalletToolbarInteractor interactor) {
    return new WalletToolbarRibInteractor(interactor);
  }

  @Override
  public WalletToolbarRibInteractor get() {
    WalletToolbarRibInteractor instance = newInstance(interactorProvider.get());
    // When wired by the component, the presenter here is the toolbar view, because its
    // presenterProvider is a cast of the view provider.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
