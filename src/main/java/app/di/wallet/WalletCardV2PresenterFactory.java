/*
 * Builds a WalletCardV2InteractorBase around the interactor, then injects its presenter, analytics
 * tracker and remote config repository from the matching providers. Construction and member
 * injection happen together in get(), whereas newInstance alone only constructs. The component
 * wraps this factory in DoubleCheck, so in that setting one base object is made per component.
 */
package app.di.wallet;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import nortavan.WalletCardEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.WalletCardV2Interactor;

public final class WalletCardV2PresenterFactory implements Factory<WalletCardV2InteractorBase> {
    private final Provider<WalletCardV2Interactor> interactorProvider;

    private final Provider<WalletCardEvents> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public WalletCardV2PresenterFactory(Provider<WalletCardV2Interactor> interactorProvider,
            Provider<WalletCardEvents> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static WalletCardV2PresenterFactory create(Provider<WalletCardV2Interactor> interactorProvider,
            Provider<WalletCardEvents> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new WalletCardV2PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Returns an object with no members injected; a caller using this path must inject the
     * presenter, analytics and remote config itself, as the component's inject method does.
     */
    public static WalletCardV2InteractorBase newInstance(WalletCardV2Interactor interactor) {
        return new WalletCardV2InteractorBase(interactor);
    }

    @Override
    public WalletCardV2InteractorBase get() {
        // The interactor is obtained first, so with the component's cached interactor provider
        // this is the point where the interactor gets created if nothing asked for it earlier.
        WalletCardV2InteractorBase instance = newInstance(interactorProvider.get());
        // Members are set after construction, and the same object is returned, so callers never
        // see a half-filled instance from get().
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
