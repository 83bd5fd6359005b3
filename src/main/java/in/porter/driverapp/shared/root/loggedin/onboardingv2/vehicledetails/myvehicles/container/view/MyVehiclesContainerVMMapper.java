/*
 * Maps the container params and state to a view model. It checks both arguments for null and then
 * returns a new empty view model, so the result never depends on what either input contains.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.view;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.state.MyVehiclesContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import myvehicles.container.MyVehiclesContainerParams;

import org.jetbrains.annotations.NotNull;

public final class MyVehiclesContainerVMMapper extends BaseVMMapper<MyVehiclesContainerParams, MyVehiclesContainerState, MyVehiclesContainerVM> {
    public MyVehiclesContainerVMMapper() {
        super();
    }
    
    @Override
    @NotNull
    public MyVehiclesContainerVM map(@NotNull MyVehiclesContainerParams params, @NotNull MyVehiclesContainerState state) {
        // Kotlin's runtime checks throw if either argument is null, even though neither value is
        // read afterwards.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new MyVehiclesContainerVM();
    }
}
