/*
 * Maps this home screen's state to its view model by carrying over only the SendBird notification
 * count. Params are null-checked and ignored.
 */
package in.porter.driverapp.shared.root.loggedin.home.offline_home.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import brimenex.BrimeNexParams;

import peldevel.BrimeNexState;

import offlinehomeview.BrimeNexVM;

import org.jetbrains.annotations.NotNull;

public final class BrimeNexVMMapper extends BaseVMMapper<BrimeNexParams, BrimeNexState, BrimeNexVM> {
    @Override
    @NotNull
    public BrimeNexVM map(@NotNull BrimeNexParams params, @NotNull BrimeNexState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // No formatting or bounds are applied; the count is passed on exactly as the state holds
        // it.
        return new BrimeNexVM(state.getSendBirdNotificationCount());
    }
}
