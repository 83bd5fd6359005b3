/*
 * Builds the RallaLioRouter by passing the parent view, the component, the RallaLio view and the
 * RallaLioInteractorImpl to RallaLioModule.router and rejecting a null result. get() reads the
 * four providers in that order, so under the component's scoped wiring the first router request
 * also triggers creation of the RallaLioInteractorImpl and, through it, the interactor.
 */
package rallalio;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.RallaLioView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class RallaLioRouterFactory implements Factory<RallaLioRouter> {
    private final Provider<ViewGroup> parentViewProvider;

    /**
     * Yields the component that owns this factory, which is passed on to the module unchanged.
     */
    private final Provider<RallaLioBuilder.RallaLioComponent> componentProvider;

    private final Provider<RallaLioView> viewProvider;

    /**
     * Supplies a RallaLioInteractorImpl, the object RallaLioPresenterFactory builds, not the
     * zalvilia presenter type.
     */
    private final Provider<RallaLioInteractorImpl> rallaLioPresenterProvider;

    public RallaLioRouterFactory(
            Provider<ViewGroup> parentViewProvider, Provider<RallaLioBuilder.RallaLioComponent> componentProvider,
            Provider<RallaLioView> viewProvider,
            Provider<RallaLioInteractorImpl> rallaLioPresenterProvider) {
        this.parentViewProvider = parentViewProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.rallaLioPresenterProvider = rallaLioPresenterProvider;
    }

    public static RallaLioRouterFactory create(
            Provider<ViewGroup> parentViewProvider, Provider<RallaLioBuilder.RallaLioComponent> componentProvider,
            Provider<RallaLioView> viewProvider,
            Provider<RallaLioInteractorImpl> rallaLioPresenterProvider) {
        return new RallaLioRouterFactory(parentViewProvider, componentProvider, viewProvider, rallaLioPresenterProvider);
    }

    public static RallaLioRouter router(ViewGroup parentView, RallaLioBuilder.RallaLioComponent component,
            RallaLioView view, RallaLioInteractorImpl rallaLioPresenter) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(RallaLioModule.router(parentView, component, view, rallaLioPresenter));
    }

    @Override
    public RallaLioRouter get() {
        return router(parentViewProvider.get(), componentProvider.get(), viewProvider.get(), rallaLioPresenterProvider.get());
    }
}
