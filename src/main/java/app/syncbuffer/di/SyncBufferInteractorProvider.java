/*
 * Produces a SyncBufferInteractor by resolving the parent component and the SyncBufferDependency
 * from their providers and passing both to the static
 * SyncBufferModule.provideSyncBufferInteractorMP. SyncBufferComponent wraps this factory in
 * DoubleCheck, so within one component the module method runs only once.
 */
package app.syncbuffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer.SyncBufferInteractor;

public final class SyncBufferInteractorProvider implements Factory<SyncBufferInteractor> {
    private final Provider<SyncBufferBuilder.ParentComponent> parentProvider;

    private final Provider<syncbuffer.SyncBufferDependency> sharedDependencyProvider;

    public SyncBufferInteractorProvider(Provider<SyncBufferBuilder.ParentComponent> parentProvider,
                              Provider<syncbuffer.SyncBufferDependency> sharedDependencyProvider) {
        this.parentProvider = parentProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
    }

    public static SyncBufferInteractorProvider create(Provider<SyncBufferBuilder.ParentComponent> parentProvider,
                                            Provider<syncbuffer.SyncBufferDependency> sharedDependencyProvider) {
        return new SyncBufferInteractorProvider(parentProvider, sharedDependencyProvider);
    }

    /**
     * This is a static call on SyncBufferModule, so no module instance is held. It throws
     * NullPointerException if the module returns null.
     */
    public static SyncBufferInteractor provideSyncBufferInteractorMP(SyncBufferBuilder.ParentComponent component, syncbuffer.SyncBufferDependency dependency) {
        return Preconditions.checkNotNullFromProvides(SyncBufferModule.provideSyncBufferInteractorMP(component, dependency));
    }

    @Override
    public SyncBufferInteractor get() {
        // The parent is resolved before the dependency, matching the module method's parameter
        // order.
        return provideSyncBufferInteractorMP(parentProvider.get(),
                sharedDependencyProvider.get());
    }
}
