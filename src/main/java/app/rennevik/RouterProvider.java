/*
 * Creates the RenneVikRouter from the component, its container view and the RenneVikRibInteractor
 * wrapper through RenneVikModule.router, resolving all three on each get().
 */
package app.rennevik;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterProvider implements Factory<RenneVikRouter> {

    /**
     * In ReasonsPopupComponent this is the provider that wraps the component itself.
     */
    private final Provider<RenneVikBuilder.RenneVikComponent> componentProvider;

    private final Provider<ComposeFrameLayoutContainer> viewProvider;

    /**
     * Supplies the wrapper, not the RenneVikInteractor. In the component it is cached, so the
     * router gets the shared wrapper.
     */
    private final Provider<RenneVikRibInteractor> interactorFactoryProvider;

    public RouterProvider(
            Provider<RenneVikBuilder.RenneVikComponent> componentProvider,
            Provider<ComposeFrameLayoutContainer> viewProvider,
            Provider<RenneVikRibInteractor> interactorFactoryProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorFactoryProvider = interactorFactoryProvider;
    }

    public static RouterProvider create(
            Provider<RenneVikBuilder.RenneVikComponent> componentProvider,
            Provider<ComposeFrameLayoutContainer> viewProvider,
            Provider<RenneVikRibInteractor> interactorFactoryProvider) {
        return new RouterProvider(componentProvider, viewProvider, interactorFactoryProvider);
    }

    public static RenneVikRouter router(RenneVikBuilder.RenneVikComponent component,
            ComposeFrameLayoutContainer view, RenneVikRibInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(RenneVikModule.router(component, view, interactor));
    }

    @Override
    public RenneVikRouter get() {
        // The first get() may build the wrapper and, in turn, the interactor. A null router from
        // the module throws NullPointerException.
        return router(componentProvider.get(), viewProvider.get(), interactorFactoryProvider.get());
    }
}
