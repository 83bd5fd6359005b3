/*
 * Constructs a WalletRechargeInteractorHolder around the interactor, then sets presenter,
 * analytics and remote config through the shared injectors. Each get() yields a new holder.
 * DaggerWalletRechargeComponent memoizes this factory so the router receives one holder.
 */
package app.walletrecharge2;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeInteractor;

import wallet.recharge3.WalletRechargeContract;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

public final class WalletRechargePresenterFactory implements Factory<WalletRechargeInteractorHolder> {
  private final Provider<WalletRechargeInteractor> interactorProvider;

  private final Provider<WalletRechargeContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WalletRechargePresenterFactory(Provider<WalletRechargeInteractor> interactorProvider,
      Provider<WalletRechargeContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WalletRechargePresenterFactory create(
      Provider<WalletRechargeInteractor> interactorProvider,
      Provider<WalletRechargeContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WalletRechargePresenterFactory(interactorProvider, presenterProvider, analyticsProvider,remoteConfigRepoProvider);
  }

  /**
   * Constructs only; the holder's injected members stay unset.
   */
  public static WalletRechargeInteractorHolder newInstance(WalletRechargeInteractor interactor) {
    return new WalletRechargeInteractorHolder(interactor);
  }

  @Override
  public WalletRechargeInteractorHolder get() {
    // The interactor is fetched first since the constructor needs it. With a memoized interactor
    // provider, every holder wraps the same interactor.
    WalletRechargeInteractorHolder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // If this or the next provider throws, the holder is discarded partly filled.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
