/*
 * Builds a LoggedInRouter for Dagger from a FrameLayout, the builder component and a
 * BackPressInteractor by forwarding them to LoggedInModule.router. The constructor only stores the
 * three providers. get() reads each provider on every call and keeps nothing, so any reuse depends
 * on how the caller wraps this factory.
 */
package app.deeplinks;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.widget.FrameLayout;

import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<LoggedInRouter> {
    private final Provider<FrameLayout> layoutProvider;

    private final Provider<LoggedInRootBuilder.LoggedInRootBuilderComponent> listenerProvider;

    private final Provider<BackPressInteractor> parentComponentProvider;

    public RouterFactory(
            Provider<FrameLayout> layoutProvider,
            Provider<LoggedInRootBuilder.LoggedInRootBuilderComponent> listenerProvider,
            Provider<BackPressInteractor> parentComponentProvider) {
        this.layoutProvider = layoutProvider;
        this.listenerProvider = listenerProvider;
        this.parentComponentProvider = parentComponentProvider;
    }

    public static RouterFactory create(
            Provider<FrameLayout> layoutProvider,
            Provider<LoggedInRootBuilder.LoggedInRootBuilderComponent> listenerProvider,
            Provider<BackPressInteractor> parentComponentProvider) {
        return new RouterFactory(layoutProvider, listenerProvider, parentComponentProvider);
    }

    public static LoggedInRouter router(FrameLayout layout,
            LoggedInRootBuilder.LoggedInRootBuilderComponent component,
            BackPressInteractor parentComponent) {
        // A null result from LoggedInModule.router fails here with a NullPointerException instead
        // of being returned.
        return checkNotNullFromProvides(LoggedInModule.router(layout, component, parentComponent));
    }

    @Override
    public LoggedInRouter get() {
        // listenerProvider supplies the builder component, which router() receives as its
        // component argument. The provider order here must match router's parameters.
        return router(layoutProvider.get(), listenerProvider.get(), parentComponentProvider.get());
    }
}
