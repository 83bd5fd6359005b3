package app.ixdetra.di;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates a router per get(). IxdeTraComponent wraps it in DoubleCheck, so its router() returns
 * one instance.
 */
public final class IxdeTraRouterFactory implements Factory<IxdeTraRouter> {
    private final Provider<IxdeTraBuilder.IxdeTraBuilderComponent> componentProvider;

    private final Provider<ComposeBottomSheetContainer> containerProvider;

    private final Provider<IxdeTraRibInteractor> ribProvider;

    public IxdeTraRouterFactory(
            Provider<IxdeTraBuilder.IxdeTraBuilderComponent> componentProvider,
            Provider<ComposeBottomSheetContainer> containerProvider,
            Provider<IxdeTraRibInteractor> ribProvider) {
        this.componentProvider = componentProvider;
        this.containerProvider = containerProvider;
        this.ribProvider = ribProvider;
    }

    @Override
    public IxdeTraRouter get() {
        // With the component's wiring, resolving ribProvider here builds the rib interactor, and
        // through it the shared IxdeTraInteractor, before the router.
        return router( componentProvider.get(),  containerProvider.get(),  ribProvider.get());
    }

    public static IxdeTraRouterFactory create(
            Provider<IxdeTraBuilder.IxdeTraBuilderComponent> componentProvider,
            Provider<ComposeBottomSheetContainer> containerProvider,
            Provider<IxdeTraRibInteractor> ribProvider) {
        return new IxdeTraRouterFactory(componentProvider, containerProvider, ribProvider);
    }

    public static IxdeTraRouter router(
            IxdeTraBuilder.IxdeTraBuilderComponent component, ComposeBottomSheetContainer container,
            IxdeTraRibInteractor rib) {
        // A null router from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(IxdeTraModule.router(component, container, rib));
    }
}
