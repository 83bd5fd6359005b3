/*
 * Builds the go-offline card's router from the component, the view binding and the node, by
 * calling BralaLorBuilder.BralaLorModule.router and rejecting a null result. In the component this
 * factory is wrapped in DoubleCheck, so the first router request also creates the node and the
 * interactor, and later requests reuse all three.
 */
package gooffline;

import app.binding.BralaLorBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<BralaLorRouter> {
    private final Provider<BralaLorBuilder.Component> componentProvider;

    private final Provider<BralaLorBinding> bindViewProvider;

    private final Provider<BralaLorInteractorNode> interactorProvider;

    public RouterFactory(
            Provider<BralaLorBuilder.Component> componentProvider,
            Provider<BralaLorBinding> bindViewProvider, Provider<BralaLorInteractorNode> interactorProvider) {
        this.componentProvider = componentProvider;
        this.bindViewProvider = bindViewProvider;
        this.interactorProvider=interactorProvider;

    }

    @Override
    public BralaLorRouter get() {
        // The node provider is asked last, so a failure in the component or binding provider stops
        // before any node or interactor is created.
        return router(componentProvider.get(), bindViewProvider.get(),interactorProvider.get());
    }

    public static RouterFactory create(
            Provider<BralaLorBuilder.Component> componentProvider,
            Provider<BralaLorBinding> bindViewProvider, Provider<BralaLorInteractorNode> interactorProvider) {
        return new RouterFactory(componentProvider, bindViewProvider,interactorProvider);
    }

    /**
     * Throws NullPointerException from checkNotNullFromProvides if the module returns null.
     */
    public static BralaLorRouter router(BralaLorBuilder.Component component, BralaLorBinding viewBindView, BralaLorInteractorNode interactor) {
        return Preconditions.checkNotNullFromProvides(BralaLorBuilder.BralaLorModule
                .router(component,viewBindView,interactor));
    }
}
