/*
 * Supplies a LoggedInInteractor to Dagger by taking one value from each of four providers and
 * passing them, in a fixed order, to LoggedInModule.interactor. The constructor only stores the
 * providers and all work happens in get(). Each get() call asks every provider again, so this
 * factory never holds an interactor of its own.
 */
package app.deeplinks;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics4.LoggedInListener;
import app.analytics4.LoggedInParams;

import app.orderflow2.AsyncStringProvider;

import in.porter.driverapp.shared.root.loggedin.LoggedInInteractor;

public final class LoggedInInteractorFactory implements Factory<LoggedInInteractor> {
    private final Provider<LoggedInRootBuilder.LoggedInRootParentComponent> listenerProvider;

    private final Provider<LoggedInListener> viewProvider;

    private final Provider<LoggedInParams> routerProvider;

    private final Provider<AsyncStringProvider> interactorDepsProvider;

    public LoggedInInteractorFactory(
            Provider<LoggedInRootBuilder.LoggedInRootParentComponent> listenerProvider,
            Provider<LoggedInListener> viewProvider, Provider<LoggedInParams> routerProvider,
            Provider<AsyncStringProvider> interactorDepsProvider) {
        this.listenerProvider = listenerProvider;
        this.viewProvider = viewProvider;
        this.routerProvider = routerProvider;
        this.interactorDepsProvider = interactorDepsProvider;
    }

    public static LoggedInInteractorFactory create(
            Provider<LoggedInRootBuilder.LoggedInRootParentComponent> listenerProvider,
            Provider<LoggedInListener> viewProvider,
            Provider<LoggedInParams> routerProvider,
            Provider<AsyncStringProvider> interactorDepsProvider) {
        return new LoggedInInteractorFactory(
                listenerProvider, viewProvider, routerProvider, interactorDepsProvider);
    }

    /**
     * Static entry point for callers that hold plain values instead of providers.
     * checkNotNullFromProvides throws a NullPointerException if LoggedInModule.interactor returns
     * null, so no null is handed on.
     */
    public static LoggedInInteractor interactor(
            LoggedInRootBuilder.LoggedInRootParentComponent listener,
            LoggedInListener view,
            LoggedInParams router,
            AsyncStringProvider interactorDeps) {
        return checkNotNullFromProvides(LoggedInModule.interactor(listener, view, router, interactorDeps));
    }

    @Override
    public LoggedInInteractor get() {
        // The argument order must match interactor's parameters: parent component, listener,
        // params, string provider. When editing, follow the declared provider types rather than
        // the field names.
        return interactor(
                listenerProvider.get(),
                viewProvider.get(),
                routerProvider.get(),
                interactorDepsProvider.get());
    }
}
