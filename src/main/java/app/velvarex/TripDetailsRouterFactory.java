/*
 * Supplies the trip-details router by reading the component, raw view and interactor-wrapper
 * providers and delegating to TripDetailsBuilder.TripDetailsFactory.router. It builds a new router
 * on every get(); the one-per-component guarantee comes from the DoubleCheck around it.
 */
package app.velvarex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TripDetailsRouterFactory implements Factory<TripDetailsRouter> {

    private final Provider<TripDetailsBuilder.TripDetailsComponent> componentProvider;

    private final Provider<TripDetailsView> viewProvider;

    private final Provider<TripDetailsInteractorWrapper> presenterProvider;

    public TripDetailsRouterFactory(
            Provider<TripDetailsBuilder.TripDetailsComponent> componentProvider,
            Provider<TripDetailsView> viewProvider,
            Provider<TripDetailsInteractorWrapper> presenterProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static TripDetailsRouterFactory create(
            Provider<TripDetailsBuilder.TripDetailsComponent> componentProvider,
            Provider<TripDetailsView> viewProvider,
            Provider<TripDetailsInteractorWrapper> presenterProvider) {
        return new TripDetailsRouterFactory(componentProvider, viewProvider, presenterProvider);
    }

    /**
     * A null result from the factory method is turned into NullPointerException by
     * checkNotNullFromProvides.
     */
    public static TripDetailsRouter router(
            TripDetailsBuilder.TripDetailsComponent component,
            TripDetailsView view,
            TripDetailsInteractorWrapper presenter) {
        return Preconditions.checkNotNullFromProvides(TripDetailsBuilder.TripDetailsFactory
                .router(component, view, presenter));
    }

    @Override
    public TripDetailsRouter get() {
        // Reading presenterProvider here is what builds the presenter, and through it the
        // interactor, when the component's router is first requested.
        return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
