/*
 * Produces the GarvoTraContainerInteractor by gathering the parent, params, listener and view from
 * four providers and handing them to GarvoTraContainerBuilder.Module.interactorMP. The static
 * method can be called directly with ready values. get() resolves each provider first, in parent,
 * params, listener, view order, then delegates to that method.
 */
package app.garvotra;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerInteractor;

import lanvazo.GarvoTraListener;

import garvotra.GarvoTraContainerParams;

/**
 * Builds the container interactor through GarvoTraContainerBuilder.Module. A new one is
 * made per get(); caching is left to the caller.
 */
public final class InteractorProvider implements Factory<GarvoTraContainerInteractor> {
    private final Provider<GarvoTraContainerBuilder.ParentComponent> parentProvider;

    /**
     * Despite its name, this holds the GarvoTraContainerParams provider. paramsProvider holds the
     * listener provider.
     */
    private final Provider<GarvoTraContainerParams> listenerProvider;

    private final Provider<GarvoTraListener> paramsProvider;

    /**
     * In the component this supplies the builder's view, the same object the component returns
     * from garvoTraContainerView().
     */
    private final Provider<GarvoTraContainerView> viewProvider;

    public InteractorProvider(Provider<GarvoTraContainerBuilder.ParentComponent> parentProvider,
                              Provider<GarvoTraContainerParams> listenerProvider,
                              Provider<GarvoTraListener> paramsProvider,
                              Provider<GarvoTraContainerView> viewProvider) {
        this.parentProvider = parentProvider;
        this.listenerProvider = listenerProvider;
        this.paramsProvider = paramsProvider;
        this.viewProvider = viewProvider;
    }

    public static InteractorProvider create(Provider<GarvoTraContainerBuilder.ParentComponent> parentProvider,
                                            Provider<GarvoTraContainerParams> listenerProvider,
                                            Provider<GarvoTraListener> paramsProvider,
                                            Provider<GarvoTraContainerView> viewProvider) {
        return new InteractorProvider(parentProvider, listenerProvider, paramsProvider, viewProvider);
    }

    public static GarvoTraContainerInteractor interactorMP(GarvoTraContainerBuilder.ParentComponent parent,
                                                                    GarvoTraContainerParams params, GarvoTraListener listener,
                                                                    GarvoTraContainerView view) {
        // A null from the module becomes a NullPointerException here, so neither this method nor
        // get() ever returns null.
        return Preconditions.checkNotNullFromProvides(GarvoTraContainerBuilder.Module.interactorMP(parent, params, listener, view));
    }

    @Override
    public GarvoTraContainerInteractor get() {
        // Slots match by type: listenerProvider yields the params and paramsProvider yields the
        // listener, so each value lands in the parameter of its own type. Every call resolves all
        // four providers again and asks the module for a new interactor.
        return interactorMP(parentProvider.get(), listenerProvider.get(), paramsProvider.get(), viewProvider.get());
    }
}
