/*
 * Builds a GalbeLioRouter through GalbeLioModule.router from the owning component, the
 * bottom-sheet container and the node, fetching all three again on each get. Whether the router
 * and node are shared depends on the caller wrapping this factory and its node provider in
 * memoizing providers.
 */
package scheduleorder.di;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GalbeLioRouterFactory implements Factory<GalbeLioRouter> {
    /**
     * Despite its name, this supplies the component itself, not a builder.
     */
    private final Provider<GalbeLioBuilder.GalbeLioComponent> builderProvider;

    private final Provider<ComposeBottomSheetContainer> containerProvider;
    /**
     * Supplies the GalbeLioNode, not a presenter; in the component this provider is memoized, so
     * it yields one node.
     */
    private final Provider<GalbeLioNode> presenterProvider;

    public GalbeLioRouterFactory(
            Provider<GalbeLioBuilder.GalbeLioComponent> builderProvider,
            Provider<ComposeBottomSheetContainer> containerProvider,
            Provider<GalbeLioNode> presenterProvider
    ) {
        this.builderProvider = builderProvider;
        this.containerProvider = containerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static GalbeLioRouterFactory create(
            Provider<GalbeLioBuilder.GalbeLioComponent> builderProvider,
            Provider<ComposeBottomSheetContainer> containerProvider,
            Provider<GalbeLioNode> presenterProvider
    ) {
        return new GalbeLioRouterFactory(builderProvider, containerProvider, presenterProvider);
    }

    public static GalbeLioRouter router(GalbeLioBuilder.GalbeLioComponent builder, ComposeBottomSheetContainer container, GalbeLioNode presenter) {
        // Throws NullPointerException if the module returns a null router.
        return Preconditions.checkNotNullFromProvides(GalbeLioModule.router(builder, container, presenter));
    }

    @Override
    public GalbeLioRouter get() {
        return router(builderProvider.get(), containerProvider.get(), presenterProvider.get());
    }
}
