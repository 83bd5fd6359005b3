/*
 * Creates a WalletRechargeInteractorHolder around the interactor, then fills in its presenter,
 * analytics tracker and remote config repository. The constructor step comes first and member
 * injection follows, so the holder is complete only when get() returns. Each get() builds a new
 * holder, and the component wraps this factory in DoubleCheck so that one holder is shared per
 * component.
 */
package wallet.recharge;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.wallet.recharge.RechargeUi;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Interactor;
import rib.PresenterInjector;

public final class WalletRechargePresenterProvider implements Factory<WalletRechargeInteractorHolder> {
    private final Provider<WalletRechargeV2Interactor> interactorProvider;

    private final Provider<RechargeUi> presenterContractProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public WalletRechargePresenterProvider(Provider<WalletRechargeV2Interactor> interactorProvider,
            Provider<RechargeUi> presenterContractProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterContractProvider = presenterContractProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static WalletRechargePresenterProvider create(Provider<WalletRechargeV2Interactor> interactorProvider,
            Provider<RechargeUi> presenterContractProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new WalletRechargePresenterProvider(interactorProvider,
                                                   presenterContractProvider,
                                                   analyticsProvider,
                                                   remoteConfigRepoProvider);
    }

    /**
     * Sets only the interactor. A holder made here lacks its presenter, analytics and remote
     * config until a member injection step runs.
     */
    public static WalletRechargeInteractorHolder newInstance(WalletRechargeV2Interactor interactor) {
        return new WalletRechargeInteractorHolder(interactor);
    }

    @Override
    public WalletRechargeInteractorHolder get() {
        // Resolving the interactor first may create it here on first use; in the component, that
        // interactor and the holder then receive the same memoized presenter.
        WalletRechargeInteractorHolder instance = newInstance(interactorProvider.get());
        // Injects the presenter, then analytics, then remote config. If a provider throws part
        // way, get() never returns the partly filled holder.
        PresenterInjector.injectPresenter(instance, presenterContractProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
