/*
 * Turns the container's CydeNixContainerInteractor into the CydeNixListener by passing it to
 * CydeNixContainerModule.provideCydeNixViewListener. Each get reads the interactor provider again.
 * The container component wraps this factory in DoubleCheck, so the listener is made once per
 * component.
 */
package app.cydenix.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.velrodex.CydeNixListener;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor;

public final class CydeNixViewListenerFactory implements Factory<CydeNixListener> {
    private final Provider<CydeNixContainerInteractor> interactorProvider;

    public CydeNixViewListenerFactory(
            Provider<CydeNixContainerInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static CydeNixViewListenerFactory create(
            Provider<CydeNixContainerInteractor> interactorProvider) {
        return new CydeNixViewListenerFactory(interactorProvider);
    }

    public static CydeNixListener provideCydeNixViewListener(
            CydeNixContainerInteractor interactor) {
        // A null from the module method raises NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(CydeNixContainerModule.provideCydeNixViewListener(interactor));
    }

    @Override
    public CydeNixListener get() {
        return provideCydeNixViewListener(interactorProvider.get());
    }
}
