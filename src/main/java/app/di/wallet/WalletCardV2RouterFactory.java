/*
 * Produces a WalletCardV2Router from a component, a view container and a
 * WalletCardV2InteractorBase supplied by providers, delegating construction to
 * WalletCardV2Module.provideRouter. Nothing is cached here; the component wraps this factory in
 * DoubleCheck so one router exists per component.
 */
package app.di.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

public final class WalletCardV2RouterFactory implements Factory<WalletCardV2Router> {
    private final Provider<WalletCardV2Builder.WalletCardV2Component> routerComponentProvider;

    private final Provider<ComposeCardViewContainer> containerProvider;

    /**
     * Despite its name this supplies the WalletCardV2InteractorBase, which the component draws
     * from its cached viewProvider.
     */
    private final Provider<WalletCardV2InteractorBase> presenterProvider;

    public WalletCardV2RouterFactory(Provider<WalletCardV2Builder.WalletCardV2Component> routerComponentProvider,
            Provider<ComposeCardViewContainer> containerProvider, Provider<WalletCardV2InteractorBase> presenterProvider) {
        this.routerComponentProvider = routerComponentProvider;
        this.containerProvider = containerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static WalletCardV2RouterFactory create(
            Provider<WalletCardV2Builder.WalletCardV2Component> routerComponentProvider,
            Provider<ComposeCardViewContainer> containerProvider,
            Provider<WalletCardV2InteractorBase> presenterProvider) {
        return new WalletCardV2RouterFactory(routerComponentProvider, containerProvider, presenterProvider);
    }

    public static WalletCardV2Router provideRouter(WalletCardV2Builder.WalletCardV2Component routerComponent,
            ComposeCardViewContainer container, WalletCardV2InteractorBase presenter) {
        // A null router from the module method causes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(WalletCardV2Module.provideRouter(routerComponent, container, presenter));
    }

    @Override
    public WalletCardV2Router get() {
        // Getting the base object may in turn create the interactor, so the first call can build
        // the whole chain beneath the router.
        return provideRouter(routerComponentProvider.get(), containerProvider.get(), presenterProvider.get());
    }
}
