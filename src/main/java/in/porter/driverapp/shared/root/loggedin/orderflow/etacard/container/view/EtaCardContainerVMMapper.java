/*
 * Returns a new empty EtaCardContainerVM on each call, so nothing in the params or state affects
 * the output.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.etacard.container.view;

import etacardcontainerparams.EtaCardContainerParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.etacard.container.state.EtaCardContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EtaCardContainerVMMapper extends BaseVMMapper<EtaCardContainerParams, EtaCardContainerState, EtaCardContainerVM> {

    @Override
    @NotNull
    public EtaCardContainerVM map(@NotNull EtaCardContainerParams params, @NotNull EtaCardContainerState state) {
        // Null params or state still throw here, even though neither value is read.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new EtaCardContainerVM();
    }
}
