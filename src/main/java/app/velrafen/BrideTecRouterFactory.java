/*
 * Dagger factory for RenteRiaRouter: get fetches the component, the ComposeBottomSheetContainer
 * and the RenteRiaInteractorHost and passes them, in that order, to RenteRiaModule.router through
 * the static router method. It caches nothing itself.
 */
package app.velrafen;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrideTecRouterFactory implements Factory<RenteRiaRouter> {
    private final Provider<RenteRiaBuilder.RenteRiaBuilderComponent> componentProvider;

    private final Provider<ComposeBottomSheetContainer> containerProvider;

    /**
     * Takes the host rather than the bare RenteRiaInteractor, so the router receives the object
     * that carries the injected presenter, analytics and remote config.
     */
    private final Provider<RenteRiaInteractorHost> sheetInteractorProvider;

    public BrideTecRouterFactory(
            Provider<RenteRiaBuilder.RenteRiaBuilderComponent> componentProvider,
            Provider<ComposeBottomSheetContainer> containerProvider,
            Provider<RenteRiaInteractorHost> sheetInteractorProvider) {
        this.componentProvider = componentProvider;
        this.containerProvider = containerProvider;
        this.sheetInteractorProvider = sheetInteractorProvider;
    }

    /**
     * Static equivalent of the constructor; it is the entry the component calls.
     */
    public static BrideTecRouterFactory create(
            Provider<RenteRiaBuilder.RenteRiaBuilderComponent> componentProvider,
            Provider<ComposeBottomSheetContainer> containerProvider,
            Provider<RenteRiaInteractorHost> sheetInteractorProvider) {
        return new BrideTecRouterFactory(componentProvider, containerProvider, sheetInteractorProvider);
    }

    public static RenteRiaRouter router(
            RenteRiaBuilder.RenteRiaBuilderComponent component,
            ComposeBottomSheetContainer container, RenteRiaInteractorHost sheetInteractor) {
        // checkNotNullFromProvides throws if RenteRiaModule.router returns null.
        return Preconditions.checkNotNullFromProvides(RenteRiaModule.router(component, container, sheetInteractor));
    }

    @Override
    public RenteRiaRouter get() {
        return router(componentProvider.get(), containerProvider.get(), sheetInteractorProvider.get());
    }
}
