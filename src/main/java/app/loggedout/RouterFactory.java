/*
 * Builds the LoggedOutRouter from the host frame layout, the component and the rib interactor by
 * passing them to the module's router method. Each get() resolves all three providers and makes a
 * new router. In the component, caching comes from DoubleCheck.
 */
package app.loggedout;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<LoggedOutRouter> {
    private final Provider<FrameLayout> layoutProvider;

    private final Provider<LoggedOutBuilder.LoggedOutComponent> componentProvider;

    private final Provider<LoggedOutRibInteractor> interactorProvider;

    public RouterFactory(
            Provider<FrameLayout> layoutProvider,
            Provider<LoggedOutBuilder.LoggedOutComponent> componentProvider,
            Provider<LoggedOutRibInteractor> interactorProvider) {
        this.layoutProvider = layoutProvider;
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LoggedOutRouter get() {
        // Providers are read in argument order, so the rib interactor, and through it the
        // LoggedOutInteractor, is created here if nothing has needed it before.
        return router(layoutProvider.get(), componentProvider.get(), interactorProvider.get());
    }

    public static RouterFactory create(
            Provider<FrameLayout> layoutProvider,
            Provider<LoggedOutBuilder.LoggedOutComponent> componentProvider,
            Provider<LoggedOutRibInteractor> interactorProvider) {
        return new RouterFactory(layoutProvider, componentProvider, interactorProvider);
    }

    public static LoggedOutRouter router(
            FrameLayout layout,
            LoggedOutBuilder.LoggedOutComponent component,
            LoggedOutRibInteractor interactor) {
        // A null router from the module fails here with NullPointerException instead of being
        // returned or cached.
        return Preconditions.checkNotNullFromProvides(
                LoggedOutBuilder.LoggedOutModule.router(layout, component, interactor));
    }
}
