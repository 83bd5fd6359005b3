package app.vehicle4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

/**
 * Builds a CreateVehicleRouter from the component, a ComposeFrameLayoutContainer and the rib
 * interactor. Each get() calls the module again.
 */
public final class VehicleFlowRouterFactory implements Factory<CreateVehicleRouter> {

    private final Provider<CreateVehicleBuilder.CreateVehicleComponent> componentProvider;

    private final Provider<ComposeFrameLayoutContainer> containerProvider;

    private final Provider<CreateVehicleRibInteractor> ribInteractorProvider;

    public VehicleFlowRouterFactory(Provider<CreateVehicleBuilder.CreateVehicleComponent> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<CreateVehicleRibInteractor> ribInteractorProvider) {
        this.componentProvider = componentProvider;
        this.containerProvider = containerProvider;
        this.ribInteractorProvider = ribInteractorProvider;
    }

    public static VehicleFlowRouterFactory create(Provider<CreateVehicleBuilder.CreateVehicleComponent> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<CreateVehicleRibInteractor> ribInteractorProvider) {
        return new VehicleFlowRouterFactory(componentProvider, containerProvider, ribInteractorProvider);
    }

    /**
     * A null router from CreateVehicleModule.router throws in checkNotNullFromProvides, so get()
     * never returns null.
     */
    public static CreateVehicleRouter router(CreateVehicleBuilder.CreateVehicleComponent createVehicleComponent, ComposeFrameLayoutContainer composeFrameLayoutContainer, CreateVehicleRibInteractor createVehicleRibInteractor) {
        return Preconditions.checkNotNullFromProvides(CreateVehicleModule.router(createVehicleComponent, composeFrameLayoutContainer, createVehicleRibInteractor));
    }

    @Override
    public CreateVehicleRouter get() {
        return router(this.componentProvider.get(), this.containerProvider.get(), this.ribInteractorProvider.get());
    }
}
