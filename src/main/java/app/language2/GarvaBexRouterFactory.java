/*
 * Builds a GarvaBexRouter by reading four providers and passing the values to
 * GarvaBexModule.router. Each get builds a new router, and the component caches the result. The
 * component provider lets the router hold the same component that created it.
 */
package app.language2;

import android.view.ViewGroup;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates the GarvaBexRouter from the container view, the card's own component, the card
 * view and its interactor.
 */
public final class GarvaBexRouterFactory implements Factory<GarvaBexRouter> {
    private final Provider<ViewGroup> viewGroupProvider;
    private final Provider<GarvaBexBuilder.BuilderComponent> componentProvider;
    private final Provider<GarvaBexHomeScreenView> viewProvider;
    private final Provider<GarvaBexInteractor2> interactorProvider;

    public GarvaBexRouterFactory(Provider<ViewGroup> viewGroupProvider, Provider<GarvaBexBuilder.BuilderComponent> componentProvider, Provider<GarvaBexHomeScreenView> viewProvider, Provider<GarvaBexInteractor2> interactorProvider) {
        this.viewGroupProvider = viewGroupProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static GarvaBexRouterFactory create(
            Provider<ViewGroup> viewGroupProvider,
            Provider<GarvaBexBuilder.BuilderComponent> componentProvider,
            Provider<GarvaBexHomeScreenView> viewProvider,
            Provider<GarvaBexInteractor2> interactorProvider) {
        return new GarvaBexRouterFactory(viewGroupProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static GarvaBexRouter router(
            ViewGroup screenView,
            GarvaBexBuilder.BuilderComponent component,
            GarvaBexHomeScreenView view,
            GarvaBexInteractor2 interactor) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // router.
        return Preconditions.checkNotNullFromProvides(GarvaBexModule.router(screenView, component, view, interactor));
    }

    @Override
    public GarvaBexRouter get() {
        // Reads the providers in argument order. The interactor is read last, so with the
        // component's lazy providers, this read is what first builds the GarvaBexInteractor2
        // chain.
        return router(
                this.viewGroupProvider.get(),
                this.componentProvider.get(),
                this.viewProvider.get(),
                this.interactorProvider.get());
    }
}
