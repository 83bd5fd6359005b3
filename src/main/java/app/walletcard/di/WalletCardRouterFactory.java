/*
 * Builds the wallet card router from the component, the view binding and the presenter by passing
 * them to WalletCardBuilder.WalletCardModule.router, throwing a NullPointerException if that
 * returns null. Each get() reads all three providers again and caches nothing itself.
 */
package app.walletcard.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.binding.WalletCardViewBinding;

public final class WalletCardRouterFactory implements Factory<WalletCardRouter> {
    private final Provider<WalletCardBuilder.WalletCardComponent> componentProvider;

    private final Provider<WalletCardViewBinding> bindViewProvider;

    /**
     * Its values are WalletCardPresenter objects, which router() receives as its interactor
     * argument.
     */
    private final Provider<WalletCardPresenter> interactorProvider;

    public WalletCardRouterFactory(
            Provider<WalletCardBuilder.WalletCardComponent> componentProvider,
            Provider<WalletCardViewBinding> bindViewProvider,
            Provider<WalletCardPresenter> interactorProvider) {
        this.componentProvider = componentProvider;
        this.bindViewProvider = bindViewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static WalletCardRouterFactory create(
            Provider<WalletCardBuilder.WalletCardComponent> componentProvider,
            Provider<WalletCardViewBinding> bindViewProvider,
            Provider<WalletCardPresenter> interactorProvider) {
        return new WalletCardRouterFactory(componentProvider, bindViewProvider, interactorProvider);
    }

    public static WalletCardRouter router(WalletCardBuilder.WalletCardComponent component,
            WalletCardViewBinding bindView, WalletCardPresenter interactor) {
        return checkNotNullFromProvides(WalletCardBuilder.WalletCardModule.router(component, bindView, interactor));
    }

    @Override
    public WalletCardRouter get() {
        // The presenter is requested last. In the component that call may build the presenter and
        // its interactor, so any failure there surfaces from this get().
        return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get());
    }
}
