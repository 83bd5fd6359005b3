/*
 * Chooses between a visible and a hidden view model for this card based on the state's subtype,
 * and turns the count into text for display. Params are null-checked only.
 */
package in.porter.driverapp.shared.root.loggedin.home.missed_orders_card.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import lorvirex.LorviRexCardParams;

import missedorderscardstate.LorviRexCardState;

import missedorderscardview.LorviRexCardVM;

import org.jetbrains.annotations.NotNull;

public final class LorviRexCardVMMapper extends BaseVMMapper<LorviRexCardParams, LorviRexCardState, LorviRexCardVM> {
    @Override
    @NotNull
    public LorviRexCardVM map(@NotNull LorviRexCardParams params, @NotNull LorviRexCardState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // HasLorviRex and NoLorviRex are the only handled states; any other subtype throws
        // NoWhenBranchMatchedException.
        if (state instanceof LorviRexCardState.HasLorviRex) {
            LorviRexCardState.HasLorviRex nMissed = (LorviRexCardState.HasLorviRex) state;
            // The count is rendered with String.valueOf, so 3 becomes "3". The last missed order
            // time is forwarded unchanged, with no formatting here.
            return new LorviRexCardVM.Visible(String.valueOf(nMissed.getNLorviRex()), nMissed.getLastMissedOrderTime());
        } else if (state instanceof LorviRexCardState.NoLorviRex) {
            // The hidden variant is a shared singleton, so neither a count nor a time reaches the
            // view in this case.
            return LorviRexCardVM.Hidden.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
