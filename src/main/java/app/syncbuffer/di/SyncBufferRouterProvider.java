/*
 * Produces a SyncBufferRouter by passing the owning component and its presenter node to the static
 * SyncBufferModule.router.
 */
package app.syncbuffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncBufferRouterProvider implements Factory<SyncBufferRouter> {
    /**
     * In SyncBufferComponent, this provider yields the component itself.
     */
    private final Provider<SyncBufferBuilder.SyncBufferComponent> componentProvider;

    private final Provider<SyncBufferInteractorNode> presenterProvider;

    public SyncBufferRouterProvider(Provider<SyncBufferBuilder.SyncBufferComponent> componentProvider,
                          Provider<SyncBufferInteractorNode> presenterProvider) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static SyncBufferRouterProvider create(Provider<SyncBufferBuilder.SyncBufferComponent> componentProvider,
                                        Provider<SyncBufferInteractorNode> presenterProvider) {
        return new SyncBufferRouterProvider(componentProvider, presenterProvider);
    }

    /**
     * Throws NullPointerException if SyncBufferModule.router returns null. The parameter named
     * view receives the presenter node.
     */
    public static SyncBufferRouter router(SyncBufferBuilder.SyncBufferComponent component, SyncBufferInteractorNode view) {
        return Preconditions.checkNotNullFromProvides(SyncBufferModule.router(component, view));
    }

    @Override
    public SyncBufferRouter get() {
        // The component is resolved first. Resolving the presenter may then create it and its
        // interactor if they are not yet cached.
        return router(componentProvider.get(), presenterProvider.get());
    }
}
