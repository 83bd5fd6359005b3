/*
 * Derives a GarvoTixContainerListener from the container's CydeNixContainerInteractor through
 * CydeNixContainerModule.providePrireRioDetailsContainerListener. get reads the interactor
 * provider each time and null-checks the result. The container component memoizes the result, so
 * one listener exists per component.
 */
package app.cydenix.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.obvovio.container.GarvoTixContainerListener;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor;

public final class PrireRioDetailsContainerListenerFactory implements Factory<GarvoTixContainerListener> {
    private final Provider<CydeNixContainerInteractor> interactorProvider;

    public PrireRioDetailsContainerListenerFactory(
            Provider<CydeNixContainerInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static PrireRioDetailsContainerListenerFactory create(
            Provider<CydeNixContainerInteractor> interactorProvider) {
        return new PrireRioDetailsContainerListenerFactory(interactorProvider);
    }

    public static GarvoTixContainerListener providePrireRioDetailsContainerListener(
            CydeNixContainerInteractor interactor) {
        // Callers that already hold an interactor can use this static form without a provider; the
        // same null check applies.
        return Preconditions.checkNotNullFromProvides(CydeNixContainerModule.providePrireRioDetailsContainerListener(interactor));
    }

    @Override
    public GarvoTixContainerListener get() {
        return providePrireRioDetailsContainerListener(interactorProvider.get());
    }
}
