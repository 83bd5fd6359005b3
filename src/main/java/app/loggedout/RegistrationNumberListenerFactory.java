/*
 * Turns the LoggedOutInteractor into the RegistrationListener the module derives from it, with one
 * module call per get(). Caching is left to the component, which wraps this factory in
 * DoubleCheck.
 */
package app.loggedout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.registration.RegistrationListener;

import in.porter.driverapp.shared.root.loggedout.LoggedOutInteractor;

public final class RegistrationNumberListenerFactory implements Factory<RegistrationListener> {
    private final Provider<LoggedOutInteractor> interactorProvider;

    public RegistrationNumberListenerFactory(
            Provider<LoggedOutInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public RegistrationListener get() {
        return providesRegistrationNumberListener(interactorProvider.get());
    }

    public static RegistrationNumberListenerFactory create(
            Provider<LoggedOutInteractor> interactorProvider) {
        return new RegistrationNumberListenerFactory(interactorProvider);
    }

    public static RegistrationListener providesRegistrationNumberListener(
            LoggedOutInteractor interactor) {
        // A null from the module fails here with NullPointerException, so the component never
        // caches a null listener.
        return Preconditions.checkNotNullFromProvides(
                LoggedOutBuilder.LoggedOutModule.providesRegistrationNumberListener(interactor));
    }
}
