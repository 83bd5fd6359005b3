/*
 * Creates a WalletCardPresenter around an interactor, then injects three members into it: the
 * presenter object, analytics and remote config. newInstance on its own only calls the
 * constructor. A presenter made that way still needs those members set, as the component's
 * inject() does.
 */
package app.walletcard.di;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;


import in.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor;

public final class WalletCardPresenterFactory implements Factory<WalletCardPresenter> {
    private final Provider<WalletCardInteractor> interactorProvider;

    /**
     * Typed as walletcard3.WalletCardComponent; in the wallet card component it supplies the
     * WalletCardView instance.
     */
    private final Provider<walletcard3.WalletCardComponent> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public WalletCardPresenterFactory(Provider<WalletCardInteractor> interactorProvider,
            Provider<walletcard3.WalletCardComponent> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static WalletCardPresenterFactory create(
            Provider<WalletCardInteractor> interactorProvider,
            Provider<walletcard3.WalletCardComponent> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new WalletCardPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    public static WalletCardPresenter newInstance(WalletCardInteractor interactor) {
        return new WalletCardPresenter(interactor);
    }

    @Override
    public WalletCardPresenter get() {
        // The interactor is fetched first and passed to the constructor. The three injections
        // follow in a fixed order (presenter, analytics, remote config), matching the component's
        // injectMembers.
        WalletCardPresenter instance = newInstance(interactorProvider.get());
        com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
