/*
 * Produces the CydeNixContainerRouter via CydeNixContainerModule.router from three inputs: the
 * component that owns it, the screen's view and the ContainerInteractorImpl. Its interactor input
 * is the ContainerInteractorImpl, not the bare CydeNixContainerInteractor that the listener
 * factories take.
 */
package app.cydenix.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerView;

public final class RouterFactory implements Factory<CydeNixContainerRouter> {
    private final Provider<CydeNixContainerBuilder.Component> componentProvider;

    private final Provider<CydeNixContainerView> viewProvider;

    private final Provider<ContainerInteractorImpl> interactorProvider;

    public RouterFactory(Provider<CydeNixContainerBuilder.Component> componentProvider,
            Provider<CydeNixContainerView> viewProvider,
            Provider<ContainerInteractorImpl> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RouterFactory create(
            Provider<CydeNixContainerBuilder.Component> componentProvider,
            Provider<CydeNixContainerView> viewProvider,
            Provider<ContainerInteractorImpl> interactorProvider) {
        return new RouterFactory(componentProvider, viewProvider, interactorProvider);
    }

    public static CydeNixContainerRouter router(
            CydeNixContainerBuilder.Component component, CydeNixContainerView view,
            ContainerInteractorImpl interactor) {
        return Preconditions.checkNotNullFromProvides(CydeNixContainerModule.router(component, view, interactor));
    }

    @Override
    public CydeNixContainerRouter get() {
        // Inputs are pulled in the order component, view, interactor. In the container component
        // the first two are fixed instances, so only the interactor provider can trigger new
        // object creation here.
        return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }
}
