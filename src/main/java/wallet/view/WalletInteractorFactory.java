/*
 * Creates a WalletViewInteractorImpl around an existing WalletViewInteractor, then fills its
 * presenter, analytics tracker and remote config through the members injectors. Construction and
 * injection are separate steps: newInstance passes only the interactor to the constructor, so the
 * three injected fields stay unset until get() finishes. Code that calls newInstance alone gets an
 * instance without them. The same three injections run in the wallet component's inject method for
 * instances created elsewhere.
 */
package wallet.view;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor;

import wallet.ui.WalletUiDelegate;

public final class WalletInteractorFactory implements Factory<WalletViewInteractorImpl> {
  private final Provider<WalletViewInteractor> interactorProvider;

  private final Provider<WalletUiDelegate> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WalletInteractorFactory(Provider<WalletViewInteractor> interactorProvider,
      Provider<WalletUiDelegate> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WalletInteractorFactory create(Provider<WalletViewInteractor> interactorProvider,
      Provider<WalletUiDelegate> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WalletInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static WalletViewInteractorImpl newInstance(WalletViewInteractor interactor) {
    return new WalletViewInteractorImpl(interactor);
  }

  @Override
  public WalletViewInteractorImpl get() {
    // Each get() builds a new wrapper; in the wallet component the DoubleCheck around this factory
    // limits that to one per component.
    WalletViewInteractorImpl instance = newInstance(interactorProvider.get());
    Interactor_MembersInjector.<WalletUiDelegate>injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
