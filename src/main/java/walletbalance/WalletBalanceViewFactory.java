/*
 * Creates a WalletBalanceRibInteractor around a WalletBalanceInteractor, then fills three members:
 * the view as presenter, an analytics tracker and a remote config repository. get() builds a new
 * instance on each call; newInstance only runs the constructor and leaves those members unset.
 */
package walletbalance;

import rib.PresenterInjector;
import rib.RibView;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor;

public final class WalletBalanceViewFactory implements Factory<WalletBalanceRibInteractor> {
    private final Provider<WalletBalanceInteractor> interactorProvider;

    private final Provider<RibView> viewProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public WalletBalanceViewFactory(Provider<WalletBalanceInteractor> interactorProvider,
        Provider<RibView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
        Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public WalletBalanceRibInteractor get() {
        // Construction comes first because the members are injected into an existing object; the
        // three setters then run in the same order as the component's injectView.
        WalletBalanceRibInteractor instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, viewProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static WalletBalanceViewFactory create(
        Provider<WalletBalanceInteractor> interactorProvider,
        Provider<RibView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
        Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new WalletBalanceViewFactory(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Callers using this directly must inject the members themselves, for example through the
     * component's inject method.
     */
    public static WalletBalanceRibInteractor newInstance(WalletBalanceInteractor interactor) {
        return new WalletBalanceRibInteractor(interactor);
    }
}
