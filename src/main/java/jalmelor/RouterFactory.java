/*
 * Builds the JalmeLorContainerRouter by reading the component, its FrameLayout and the
 * JalmeLorInteractor from providers at each get(), then passing them to JalmeLorModule.router. In
 * the component the interactor provider is a DoubleCheck, so the router receives the interactor
 * that the component caches.
 */
package jalmelor;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<JalmeLorContainerRouter> {
    private final Provider<JalmeLorBuilder.JalmeLorComponent> componentProvider;

    private final Provider<FrameLayout> viewProvider;

    private final Provider<JalmeLorInteractor> interactorProvider;

    public RouterFactory(
            Provider<JalmeLorBuilder.JalmeLorComponent> componentProvider,
            Provider<FrameLayout> viewProvider,
            Provider<JalmeLorInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public JalmeLorContainerRouter get() {
        // The providers are read in the order component, view, interactor. Reading the interactor
        // can build the whole interactor graph on first use.
        return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static RouterFactory create(
            Provider<JalmeLorBuilder.JalmeLorComponent> componentProvider,
            Provider<FrameLayout> viewProvider,
            Provider<JalmeLorInteractor> interactorProvider) {
        return new RouterFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * A null router from the module throws NullPointerException here, so callers never see null.
     */
    public static JalmeLorContainerRouter router(
            JalmeLorBuilder.JalmeLorComponent component, FrameLayout view,
            JalmeLorInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(JalmeLorModule.router(component, view, interactor));
    }
}
