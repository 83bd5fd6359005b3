/*
 * Produces the LoggedOutInteractor by reading four providers and passing their values to the
 * module's static method. get() resolves the parent component, country repo, listener and params
 * in that order on every call and leaves caching to the caller. DaggerLoggedOutComponent wraps
 * this factory in DoubleCheck.
 */
package app.loggedout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import country.MutableCountryRepo;

import loggedout.LoggedOutListener;
import loggedout.LoggedOutParams;

import in.porter.driverapp.shared.root.loggedout.LoggedOutInteractor;

public final class LoggedOutInteractorFactory implements Factory<LoggedOutInteractor> {
    private final Provider<LoggedOutBuilder.LoggedOutParentComponent> parentComponentProvider;

    private final Provider<MutableCountryRepo> mutableCountryRepoProvider;

    private final Provider<LoggedOutListener> loggedOutListenerProvider;

    private final Provider<LoggedOutParams> paramsProvider;

    public LoggedOutInteractorFactory(
            Provider<LoggedOutBuilder.LoggedOutParentComponent> parentComponentProvider,
            Provider<MutableCountryRepo> mutableCountryRepoProvider,
            Provider<LoggedOutListener> loggedOutListenerProvider,
            Provider<LoggedOutParams> paramsProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.mutableCountryRepoProvider = mutableCountryRepoProvider;
        this.loggedOutListenerProvider = loggedOutListenerProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public LoggedOutInteractor get() {
        // Every provider is read each time get() runs. In the component, the listener provider
        // asks the parent again, so each uncached call repeats that parent lookup.
        return provideLoggedOutInteractorMP(
                parentComponentProvider.get(),
                mutableCountryRepoProvider.get(),
                loggedOutListenerProvider.get(),
                paramsProvider.get());
    }

    public static LoggedOutInteractorFactory create(
            Provider<LoggedOutBuilder.LoggedOutParentComponent> parentComponentProvider,
            Provider<MutableCountryRepo> mutableCountryRepoProvider,
            Provider<LoggedOutListener> loggedOutListenerProvider,
            Provider<LoggedOutParams> paramsProvider) {
        return new LoggedOutInteractorFactory(
                parentComponentProvider,
                mutableCountryRepoProvider,
                loggedOutListenerProvider,
                paramsProvider);
    }

    /**
     * A static entry point that works without providers. A null result from the module method
     * becomes NullPointerException here instead of reaching the interactor's users.
     */
    public static LoggedOutInteractor provideLoggedOutInteractorMP(
            LoggedOutBuilder.LoggedOutParentComponent parentComponent,
            MutableCountryRepo mutableCountryRepo,
            LoggedOutListener loggedOutListener,
            LoggedOutParams params) {
        return Preconditions.checkNotNullFromProvides(
                LoggedOutBuilder.LoggedOutModule
                        .provideLoggedOutInteractorMP(
                                parentComponent, mutableCountryRepo, loggedOutListener, params));
    }
}
