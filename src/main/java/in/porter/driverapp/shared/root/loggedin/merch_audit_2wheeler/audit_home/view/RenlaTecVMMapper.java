/*
 * Adapts RenlaTecParams and RenlaTecState into a RenlaTecVM for BaseVMMapper. The inputs are
 * null-checked only, and each call returns a new, empty view model.
 */
package in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.view;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.state.RenlaTecState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import renlatec.RenlaTecParams;

import org.jetbrains.annotations.NotNull;

public final class RenlaTecVMMapper extends BaseVMMapper<RenlaTecParams, RenlaTecState, RenlaTecVM> {

    @Override
    @NotNull
    public RenlaTecVM map(@NotNull RenlaTecParams params, @NotNull RenlaTecState state) {
        // Throws with the parameter name on a null argument before any mapping happens.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // RenlaTecVM has no fields, so there is nothing to fill from either input.
        return new RenlaTecVM();
    }
}
