/*
 * Maps this card's params straight into its view model by copying the title and the reason. The
 * state is empty and is only null-checked.
 */
package in.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.view;

import melrobex.RalviRexCardParams;

import melrotor.RalviRexCardVM;

import in.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.state.RalviRexCardState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RalviRexCardVMMapper extends BaseVMMapper<RalviRexCardParams, RalviRexCardState, RalviRexCardVM> {
    @Override
    @NotNull
    public RalviRexCardVM map(@NotNull RalviRexCardParams params, @NotNull RalviRexCardState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Title and reason pass through unchanged and in that order, so they must line up with the
        // view model constructor's argument order.
        return new RalviRexCardVM(params.getTitle(), params.getReason());
    }
}
