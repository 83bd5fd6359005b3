/*
 * Maps any non-null params and state to the single shared CydeNixContainerVM.INSTANCE, so nothing
 * from either input reaches the view model.
 */
package in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.view;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.state.CydeNixContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import cydenix.CydeNixContainerParams;

import earningscontainerview.CydeNixContainerVM;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CydeNixContainerVMMapper extends
        BaseVMMapper<CydeNixContainerParams, CydeNixContainerState, CydeNixContainerVM> {
    @NotNull
    @Override
    public CydeNixContainerVM map(@NotNull CydeNixContainerParams params,
                                         @NotNull CydeNixContainerState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Both null checks above still run, so a null argument throws even though neither value is
        // used.
        return CydeNixContainerVM.INSTANCE;
    }
}
