/*
 * Turns create-lead params and state into a view model, though neither input affects the result:
 * each call checks both for null and returns a new, empty CreateLeadVM.
 */
package in.porter.driverapp.shared.root.loggedin.create_lead;

import in.porter.driverapp.shared.root.loggedin.create_lead.state.CreateLeadState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLeadVMMapper extends BaseVMMapper<CreateLeadParams, CreateLeadState, CreateLeadVM> {
    @NotNull
    @Override
    public CreateLeadVM map(@NotNull CreateLeadParams params, @NotNull CreateLeadState state) {
        // Both arguments are checked even though they go unused, so a null argument throws before
        // any view model is built.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new CreateLeadVM();
    }
}
