/*
 * Builds a WalletCardContainerPresenter around a WalletCardContainerInteractor, then sets its
 * presenter, analytics tracker and remote config repo, each taken from a provider when get runs.
 * It keeps no cache; the wallet card component wraps it in DoubleCheck so only one such object
 * exists per component.
 */
package walletcard;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerInteractor;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

@SuppressWarnings("unchecked")
public final class WalletCardContainerInteractorFactory implements Factory<WalletCardContainerPresenter> {
  private final Provider<WalletCardContainerInteractor> interactorProvider;

  private final Provider<WalletCardContainerListener> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WalletCardContainerInteractorFactory(Provider<WalletCardContainerInteractor> interactorProvider,
      Provider<WalletCardContainerListener> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {

    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WalletCardContainerInteractorFactory create(
      Provider<WalletCardContainerInteractor> interactorProvider,
      Provider<WalletCardContainerListener> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WalletCardContainerInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Construction only; a caller using this directly gets an object without the three members that
   * get sets.
   */
  public static WalletCardContainerPresenter newInstance(WalletCardContainerInteractor interactor) {
    return new WalletCardContainerPresenter(interactor);
  }

  @Override
  public WalletCardContainerPresenter get() {
    WalletCardContainerPresenter instance = newInstance(interactorProvider.get());
    // The presenter provider supplied by the component returns the WalletCardContainerView, so the
    // view is what gets injected here.
    PresenterInjector.injectPresenter(instance,presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Each provider is read once per get, so unscoped analytics and remote config providers query
    // the parent every time this runs.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
