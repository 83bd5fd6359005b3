/*
 * Creates the GarvoTraContainerRouter from the component, its view and the GarvoTraInteractor2
 * wrapper through GarvoTraContainerBuilder.Module.router, resolving all three inputs on each
 * get().
 */
package app.garvotra;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterProvider implements Factory<GarvoTraContainerRouter> {

    /**
     * Despite the name, the component wires this to a provider of the component itself, not of its
     * parent.
     */
    private final Provider<GarvoTraContainerBuilder.Component> parentProvider;

    private final Provider<GarvoTraContainerView> viewProvider;

    private final Provider<GarvoTraInteractor2> interactorProvider;

    public RouterProvider(Provider<GarvoTraContainerBuilder.Component> parentProvider,
                          Provider<GarvoTraContainerView> viewProvider,
                          Provider<GarvoTraInteractor2> interactorProvider) {
        this.parentProvider = parentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RouterProvider create(Provider<GarvoTraContainerBuilder.Component> parentProvider,
                                        Provider<GarvoTraContainerView> viewProvider,
                                        Provider<GarvoTraInteractor2> interactorProvider) {
        return new RouterProvider(parentProvider, viewProvider, interactorProvider);
    }

    public static GarvoTraContainerRouter router(GarvoTraContainerBuilder.Component parent,
                                                          GarvoTraContainerView view,
                                                          GarvoTraInteractor2 interactor) {
        return Preconditions.checkNotNullFromProvides(GarvoTraContainerBuilder.Module.router(parent, view, interactor));
    }

    @Override
    public GarvoTraContainerRouter get() {
        // Resolving interactorProvider can build the wrapper and, through it, the container
        // interactor, so the first get() may trigger that whole chain. A null router from the
        // module throws NullPointerException.
        return router(parentProvider.get(), viewProvider.get(), interactorProvider.get());
    }
}
