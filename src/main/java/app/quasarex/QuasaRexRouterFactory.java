/*
 * Passes the component, the view and the rib interactor to QuasaRexModule.router. In
 * DaggerQuasaRexComponent this factory sits under DoubleCheck, the component provider returns the
 * component itself, and the rib interactor provider is cached. router() therefore yields one
 * router tied to that screen's single rib interactor.
 */
package app.quasarex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex.QuasaRexView;

/**
 * Builds a QuasaRexRouter from the component, the view and the rib interactor. Nothing is
 * cached here; each get() calls the module again.
 */
public final class QuasaRexRouterFactory implements Factory<QuasaRexRouter> {

    /**
     * Supplies the component that owns this router. In DaggerQuasaRexComponent it is an
     * InstanceFactory over that component's own instance.
     */
    private final Provider<QuasaRexBuilder.QuasaRexComponent> componentProvider;

    private final Provider<QuasaRexView> viewProvider;

    private final Provider<QuasaRexRibInteractor> ribInteractorProvider;

    public QuasaRexRouterFactory(Provider<QuasaRexBuilder.QuasaRexComponent> componentProvider, Provider<QuasaRexView> viewProvider, Provider<QuasaRexRibInteractor> ribInteractorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.ribInteractorProvider = ribInteractorProvider;
    }

    public static QuasaRexRouterFactory create(Provider<QuasaRexBuilder.QuasaRexComponent> componentProvider, Provider<QuasaRexView> viewProvider, Provider<QuasaRexRibInteractor> ribInteractorProvider) {
        return new QuasaRexRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
    }

    /**
     * A null router from QuasaRexModule.router throws in checkNotNullFromProvides.
     */
    public static QuasaRexRouter router(QuasaRexBuilder.QuasaRexComponent quasaRexComponent, QuasaRexView quasaRexView, QuasaRexRibInteractor quasaRexRibInteractor) {
        return Preconditions.checkNotNullFromProvides(QuasaRexModule.router(quasaRexComponent, quasaRexView, quasaRexRibInteractor));
    }

    @Override
    public QuasaRexRouter get() {
        // Arguments go in component, view, rib interactor order. Reading the rib interactor
        // provider may be what first builds the rib interactor and, through it, the
        // QuasaRexInteractor.
        return router(this.componentProvider.get(), this.viewProvider.get(), this.ribInteractorProvider.get());
    }
}
