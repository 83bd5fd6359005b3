/*
 * Passes four values to CreateVehicleModule.router, and a null router throws in
 * checkNotNullFromProvides. The rib interactor it needs is the CreateVehicleRibInteractor that
 * VehicleScreenFactory builds in this package. Whether router and rib interactor share one
 * instance depends on how the owning component scopes the injected providers.
 */
package app.vehicle4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

/**
 * Builds a CreateVehicleRouter from the component, a ComposeFrameLayoutContainer, the rib
 * interactor and the parent component (its option sheets' dependencies). Each get() calls the module again.
 */
public final class VehicleFlowRouterFactory implements Factory<CreateVehicleRouter> {

    private final Provider<CreateVehicleBuilder.CreateVehicleComponent> componentProvider;

    /**
     * Passed through to the router with no checks here.
     */
    private final Provider<ComposeFrameLayoutContainer> containerProvider;

    private final Provider<CreateVehicleRibInteractor> ribInteractorProvider;

    /**
     * The same parent component type that CreateVehicleInteractorFactory takes, here handed to the
     * router.
     */
    private final Provider<CreateVehicleBuilder.CreateVehicleParentComponent> parentComponentProvider;

    public VehicleFlowRouterFactory(Provider<CreateVehicleBuilder.CreateVehicleComponent> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<CreateVehicleRibInteractor> ribInteractorProvider, Provider<CreateVehicleBuilder.CreateVehicleParentComponent> parentComponentProvider) {
        this.componentProvider = componentProvider;
        this.containerProvider = containerProvider;
        this.ribInteractorProvider = ribInteractorProvider;
        this.parentComponentProvider = parentComponentProvider;
    }

    public static VehicleFlowRouterFactory create(Provider<CreateVehicleBuilder.CreateVehicleComponent> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<CreateVehicleRibInteractor> ribInteractorProvider, Provider<CreateVehicleBuilder.CreateVehicleParentComponent> parentComponentProvider) {
        return new VehicleFlowRouterFactory(componentProvider, containerProvider, ribInteractorProvider, parentComponentProvider);
    }

    /**
     * Direct entry for callers that already hold the values. The order is component, container,
     * rib interactor, parent.
     */
    public static CreateVehicleRouter router(CreateVehicleBuilder.CreateVehicleComponent createVehicleComponent, ComposeFrameLayoutContainer composeFrameLayoutContainer, CreateVehicleRibInteractor createVehicleRibInteractor, CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponent) {
        return Preconditions.checkNotNullFromProvides(CreateVehicleModule.router(createVehicleComponent, composeFrameLayoutContainer, createVehicleRibInteractor, createVehicleParentComponent));
    }

    @Override
    public CreateVehicleRouter get() {
        // Reading ribInteractorProvider may build a new rib interactor, and through it an
        // interactor, if that provider is not cached.
        return router(this.componentProvider.get(), this.containerProvider.get(), this.ribInteractorProvider.get(), this.parentComponentProvider.get());
    }
}
