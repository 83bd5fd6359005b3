/*
 * Supplies VehicleRegistrationRouter by passing the subcomponent, the ComposeBottomSheetContainer
 * view and the interactor node to the static VehicleRegistrationModule router method. The
 * component wires the subcomponent provider to itself and the node provider to its memoized node,
 * so the router sees the same node the component holds.
 */
package app.factory.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

public final class RouterFactory implements Factory<VehicleRegistrationRouter> {
  private final Provider<VehicleRegistrationBuilder.VehicleRegistrationSubcomponent> builderProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<VehicleRegistrationInteractorNode> presenterProvider;

  public RouterFactory(
      Provider<VehicleRegistrationBuilder.VehicleRegistrationSubcomponent> builderProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<VehicleRegistrationInteractorNode> presenterProvider) {
    this.builderProvider = builderProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VehicleRegistrationRouter get() {
    // Resolution order is subcomponent, then view, then node. Because DoubleCheck wraps this
    // factory in the component, the whole chain runs once per component.
    return router(builderProvider.get(), containerProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<VehicleRegistrationBuilder.VehicleRegistrationSubcomponent> builderProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<VehicleRegistrationInteractorNode> presenterProvider) {
    return new RouterFactory(builderProvider, containerProvider, presenterProvider);
  }

  public static VehicleRegistrationRouter router(
      VehicleRegistrationBuilder.VehicleRegistrationSubcomponent component,
      ComposeBottomSheetContainer view, VehicleRegistrationInteractorNode interactor) {
    // A null from the module's router method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VehicleRegistrationModule.router(component, view, interactor));
  }
}
