/*
 * Derives a FailureListener from the container's CydeNixContainerInteractor through
 * CydeNixContainerModule.provideFailureListener. get reads the interactor provider on each call,
 * and a null module result becomes a NullPointerException. The container component wraps this
 * factory in DoubleCheck, so one listener is made per component.
 */
package app.cydenix.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor;

public final class FailureListenerFactory implements Factory<FailureListener> {
    private final Provider<CydeNixContainerInteractor> interactorProvider;

    public FailureListenerFactory(Provider<CydeNixContainerInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static FailureListenerFactory create(
            Provider<CydeNixContainerInteractor> interactorProvider) {
        return new FailureListenerFactory(interactorProvider);
    }

    public static FailureListener provideFailureListener(
            CydeNixContainerInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(CydeNixContainerModule.provideFailureListener(interactor));
    }

    @Override
    public FailureListener get() {
        return provideFailureListener(interactorProvider.get());
    }
}
