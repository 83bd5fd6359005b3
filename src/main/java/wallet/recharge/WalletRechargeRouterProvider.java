/*
 * Builds the wallet recharge router by resolving the owning component, its view container and the
 * interactor holder, then delegating to WalletRechargeV2Module.router and rejecting a null result.
 * The instance get() builds a fresh router on each call, and the component memoizes it through
 * DoubleCheck.
 */
package wallet.recharge;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WalletRechargeRouterProvider implements Factory<WalletRechargeV2Router> {
    private final Provider<WalletRechargeV2Builder.WalletRechargeV2Component> componentProvider;

    private final Provider<ComposeFrameLayoutContainer> viewProvider;

    private final Provider<WalletRechargeInteractorHolder> presenterProvider;

    public WalletRechargeRouterProvider(Provider<WalletRechargeV2Builder.WalletRechargeV2Component> component,
            Provider<ComposeFrameLayoutContainer> view,
            Provider<WalletRechargeInteractorHolder> presenter) {
        this.componentProvider = component;
        this.viewProvider = view;
        this.presenterProvider = presenter;
    }

    public static WalletRechargeRouterProvider create(Provider<WalletRechargeV2Builder.WalletRechargeV2Component> component,
            Provider<ComposeFrameLayoutContainer> view,
            Provider<WalletRechargeInteractorHolder> presenter) {
        return new WalletRechargeRouterProvider(component, view, presenter);
    }

    /**
     * Static form for callers that already hold the three values; a null router from the module
     * fails with a NullPointerException.
     */
    public static WalletRechargeV2Router router(WalletRechargeV2Builder.WalletRechargeV2Component component,
            ComposeFrameLayoutContainer view,
            WalletRechargeInteractorHolder presenter) {
        return Preconditions.checkNotNullFromProvides(WalletRechargeV2Module.router(component, view, presenter));
    }

    @Override
    public WalletRechargeV2Router get() {
        // Resolving the holder here can also create the interactor, so the first router build may
        // instantiate the whole recharge chain.
        return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
