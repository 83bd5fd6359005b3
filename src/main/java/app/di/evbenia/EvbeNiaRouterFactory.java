/*
 * Builds an EvbeNiaRouter by resolving the component, the view binding and the presenter, then
 * handing them to the module's router method. The factory caches nothing; the component scopes it.
 * Because the presenter provider is scoped too, the router and the rest of the screen share one
 * presenter.
 */
package app.di.evbenia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding;

public final class EvbeNiaRouterFactory implements Factory<EvbeNiaRouter> {
    private final Provider<EvbeNiaBuilder.EvbeNiaComponent> componentProvider;
    private final Provider<RibEvbeNiaBinding> bindViewProvider;
    private final Provider<EvbeNiaPresenter> presenterProvider;

    public EvbeNiaRouterFactory(Provider<EvbeNiaBuilder.EvbeNiaComponent> componentProvider, Provider<RibEvbeNiaBinding> bindViewProvider, Provider<EvbeNiaPresenter> presenterProvider) {
        this.componentProvider = componentProvider;
        this.bindViewProvider = bindViewProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public EvbeNiaRouter get() {
        return router(componentProvider.get(), bindViewProvider.get(), presenterProvider.get());
    }

    public static EvbeNiaRouterFactory create(Provider<EvbeNiaBuilder.EvbeNiaComponent> componentProvider, Provider<RibEvbeNiaBinding> bindViewProvider, Provider<EvbeNiaPresenter> presenterProvider) {
        return new EvbeNiaRouterFactory(componentProvider, bindViewProvider, presenterProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module's router method returns
     * null, so get() never yields null.
     */
    public static EvbeNiaRouter router(EvbeNiaBuilder.EvbeNiaComponent component, RibEvbeNiaBinding bindView, EvbeNiaPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(EvbeNiaBuilder.Module.router(component, bindView, presenter));
    }
}
