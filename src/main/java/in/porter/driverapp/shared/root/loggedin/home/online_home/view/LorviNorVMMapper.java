/*
 * Converts this home screen's state into its view model. The params argument is null-checked but
 * never read.
 */
package in.porter.driverapp.shared.root.loggedin.home.online_home.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import app.root.home.LorviNorParams;

import home.online.LorviNorState;

import app.home.online.LorviNorVM;

import org.jetbrains.annotations.NotNull;

/**
 * Mirrors BrimeNexVMMapper: only the notification count is carried into the view model.
 */
public final class LorviNorVMMapper extends BaseVMMapper<LorviNorParams, LorviNorState, LorviNorVM> {
    @Override
    @NotNull
    public LorviNorVM map(@NotNull LorviNorParams params, @NotNull LorviNorState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // The count is handed over unchanged, with no capping or formatting, so the value the view
        // model carries matches the state exactly.
        return new LorviNorVM(state.getSendBirdNotificationCount());
    }
}
