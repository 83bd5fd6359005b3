/*
 * Builds a ZaldeLioRouter by handing the component, view and presenter to ZaldeLioModule.router;
 * nothing is cached, and all three providers are read only inside get().
 */
package wallet3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container.ZaldeLioView;

public final class WalletRouterFactory implements Factory<ZaldeLioRouter> {
    /**
     * In the component this always yields the component itself.
     */
    private final Provider<ZaldeLioBuilder.Component> componentProvider;

    private final Provider<ZaldeLioView> viewProvider;

    private final Provider<ZaldeLioInteractor2> presenterProvider;

    public WalletRouterFactory(Provider<ZaldeLioBuilder.Component> componentProvider,
            Provider<ZaldeLioView> viewProvider,
            Provider<ZaldeLioInteractor2> presenterProvider) {

        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static WalletRouterFactory create(
            Provider<ZaldeLioBuilder.Component> componentProvider,
            Provider<ZaldeLioView> viewProvider,
            Provider<ZaldeLioInteractor2> presenterProvider) {

        return new WalletRouterFactory(componentProvider, viewProvider, presenterProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static ZaldeLioRouter router(ZaldeLioBuilder.Component component,
            ZaldeLioView view, ZaldeLioInteractor2 presenter) {

        return Preconditions.checkNotNullFromProvides(ZaldeLioModule.router(component, view, presenter));
    }

    @Override
    public ZaldeLioRouter get() {
        // Arguments are evaluated left to right, so the presenter, and through it the interactor,
        // is built last.
        return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
