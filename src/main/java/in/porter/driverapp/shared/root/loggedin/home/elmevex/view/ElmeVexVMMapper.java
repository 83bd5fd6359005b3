/*
 * Builds the view model for this home card from its state alone: map null-checks both arguments,
 * ignores the params, and passes the state's getTalbeRaRequired value into a new ElmeVexViewModel.
 */
package in.porter.driverapp.shared.root.loggedin.home.elmevex.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import brandingparams.ElmeVexParams;

import brandingstate.TalbeRaState;

import brandingview.ElmeVexViewModel;

public final class ElmeVexVMMapper extends BaseVMMapper<ElmeVexParams, TalbeRaState,
        ElmeVexViewModel> {
    @Override
    @NotNull
    public ElmeVexViewModel map(@NotNull final ElmeVexParams params,
                                            @NotNull final TalbeRaState state) {
        // A null argument throws here, before any view model is built, even though params is never
        // read afterwards.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new ElmeVexViewModel(state.getTalbeRaRequired());
    }
}
