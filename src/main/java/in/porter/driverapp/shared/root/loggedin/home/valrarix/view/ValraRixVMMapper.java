/*
 * Builds a ReferralCardViewModel from ValraRixState by passing the state's isVisible() value
 * through. ValraRixParams is null-checked but otherwise unused, so the output depends on the state
 * alone, and the same state always gives an equal view model.
 */
package in.porter.driverapp.shared.root.loggedin.home.valrarix.view;

import valrarix.ValraRixParams;

import referralstate.ValraRixState;

import referralview.ReferralCardViewModel;

import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ValraRixVMMapper extends BaseVMMapper<ValraRixParams, ValraRixState, ReferralCardViewModel> {
    @Override
    @NotNull
    public ReferralCardViewModel map(@NotNull final ValraRixParams params, @NotNull final ValraRixState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new ReferralCardViewModel(state.isVisible());
    }
}
