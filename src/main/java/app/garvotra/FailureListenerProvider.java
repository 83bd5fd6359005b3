/*
 * Derives the FailureListener from a GarvoTraContainerInteractor by passing it to
 * GarvoTraContainerBuilder.Module.failureListener. The interactor is resolved only when get()
 * runs.
 */
package app.garvotra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerInteractor;

public final class FailureListenerProvider implements Factory<FailureListener> {

    private final Provider<GarvoTraContainerInteractor> interactorProvider;

    public FailureListenerProvider(Provider<GarvoTraContainerInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static FailureListenerProvider create(Provider<GarvoTraContainerInteractor> interactorProvider) {
        return new FailureListenerProvider(interactorProvider);
    }

    public static FailureListener failureListener(GarvoTraContainerInteractor interactor) {
        // A null result from the module becomes a NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(GarvoTraContainerBuilder.Module.failureListener(interactor));
    }

    @Override
    public FailureListener get() {
        // Each call asks interactorProvider again. When that provider caches, as the component's
        // does, every listener is derived from the same interactor.
        return failureListener(interactorProvider.get());
    }
}
