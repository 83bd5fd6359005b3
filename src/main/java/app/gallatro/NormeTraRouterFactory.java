/*
 * Dagger factory for NormeTraRouter: get pulls the component and the NormeTraInteractor2 from
 * their providers and hands both to NormeTraModule.router through the static router method.
 */
package app.gallatro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NormeTraRouterFactory implements Factory<NormeTraRouter> {
    private final Provider<NormeTraBuilder.NormeTraComponent> componentProvider;

    private final Provider<NormeTraInteractor2> controllerProvider;

    public NormeTraRouterFactory(Provider<NormeTraBuilder.NormeTraComponent> componentProvider,
            Provider<NormeTraInteractor2> controllerProvider) {
        this.componentProvider = componentProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Static equivalent of the constructor; it is the entry the subcomponent calls.
     */
    public static NormeTraRouterFactory create(
            Provider<NormeTraBuilder.NormeTraComponent> componentProvider,
            Provider<NormeTraInteractor2> controllerProvider) {
        return new NormeTraRouterFactory(componentProvider, controllerProvider);
    }

    public static NormeTraRouter router(NormeTraBuilder.NormeTraComponent component,
            NormeTraInteractor2 controller) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null router.
        return Preconditions.checkNotNullFromProvides(NormeTraModule.router(component, controller));
    }

    @Override
    public NormeTraRouter get() {
        return router(componentProvider.get(), controllerProvider.get());
    }
}
