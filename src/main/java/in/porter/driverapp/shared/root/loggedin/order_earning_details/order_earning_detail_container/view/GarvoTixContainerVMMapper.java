/*
 * Maps the container params and state to a view model. It checks both arguments for null and then
 * returns a new empty view model, so the result never depends on what either input contains.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.view;

import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.state.GarvoTixContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import app.obvovio.container.GarvoTixContainerParams;

import org.jetbrains.annotations.NotNull;

public final class GarvoTixContainerVMMapper extends BaseVMMapper<GarvoTixContainerParams, GarvoTixContainerState, GarvoTixContainerVM> {
    public GarvoTixContainerVMMapper() {
        super();
    }
    
    @Override
    @NotNull
    public GarvoTixContainerVM map(@NotNull GarvoTixContainerParams params, @NotNull GarvoTixContainerState state) {
        // Kotlin's runtime checks throw if either argument is null, even though neither value is
        // read afterwards.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new GarvoTixContainerVM();
    }
}
