/*
 * Creates the screen's Router from the component, the view and the Interactor node by calling
 * Module.router, and rejects a null result. Unlike on the presenter path, the view arrives here as
 * its own type through the plain view provider. The component wraps this factory in DoubleCheck,
 * so get runs at most once per component.
 */
package loggedin.zalriro.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<Router> {
    private final Provider<TwoWPribeTecBuilder.Component> componentProvider;

    private final Provider<TwoWPribeTecResultView> viewProvider;

    private final Provider<Interactor> presenterProvider;

    public RouterFactory(Provider<TwoWPribeTecBuilder.Component> componentProvider,
            Provider<TwoWPribeTecResultView> viewProvider,
            Provider<Interactor> presenterProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static RouterFactory create(Provider<TwoWPribeTecBuilder.Component> componentProvider,
            Provider<TwoWPribeTecResultView> viewProvider,
            Provider<Interactor> presenterProvider) {
        return new RouterFactory(componentProvider, viewProvider, presenterProvider);
    }

    /**
     * Takes ready values instead of providers; a null router from Module.router raises
     * NullPointerException rather than being returned.
     */
    public static Router router(TwoWPribeTecBuilder.Component component,
            TwoWPribeTecResultView view, Interactor presenter) {
        return Preconditions.checkNotNullFromProvides(Module.router(component, view, presenter));
    }

    @Override
    public Router get() {
        return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
