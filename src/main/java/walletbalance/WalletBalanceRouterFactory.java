/*
 * Builds a WalletBalanceRouter from a view group, the owning component and a
 * WalletBalanceRibInteractor through WalletBalanceModule.provideWalletBalanceRouter, and rejects a
 * null result with a NullPointerException. Each get() resolves all three providers and builds a
 * new router.
 */
package walletbalance;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WalletBalanceRouterFactory implements Factory<WalletBalanceRouter> {
    private final Provider<ViewGroup> viewGroupProvider;

    private final Provider<WalletBalanceBuilder.WalletBalanceComponent> componentProvider;

    private final Provider<WalletBalanceRibInteractor> presenterProvider;

    public WalletBalanceRouterFactory(Provider<ViewGroup> viewGroupProvider,
        Provider<WalletBalanceBuilder.WalletBalanceComponent> componentProvider,
        Provider<WalletBalanceRibInteractor> presenterProvider) {
        this.viewGroupProvider = viewGroupProvider;
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public WalletBalanceRouter get() {
        // Resolving presenterProvider here is what triggers creation of the presenter and the
        // interactor when the router is requested first.
        return provideWalletBalanceRouter(viewGroupProvider.get(), componentProvider.get(), presenterProvider.get());
    }

    public static WalletBalanceRouterFactory create(
        Provider<ViewGroup> viewGroupProvider,
        Provider<WalletBalanceBuilder.WalletBalanceComponent> componentProvider,
        Provider<WalletBalanceRibInteractor> presenterProvider) {
        return new WalletBalanceRouterFactory(viewGroupProvider, componentProvider, presenterProvider);
    }

    /**
     * Static path for callers with ready values, with the same null check as get().
     */
    public static WalletBalanceRouter provideWalletBalanceRouter(ViewGroup viewGroup,
        WalletBalanceBuilder.WalletBalanceComponent component, WalletBalanceRibInteractor presenter) {
        return Preconditions.checkNotNullFromProvides(WalletBalanceModule.provideWalletBalanceRouter(viewGroup, component, presenter));
    }
}
