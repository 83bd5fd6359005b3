/*
 * Shows the punishment-risk view only when the restriction is AtRisk, building visible title and
 * message text from its explanation. None and Delayed both yield the hidden view model.
 */
package in.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import syrilia.SyriLia;

import org.jetbrains.annotations.NotNull;

import jalrono.JalroNoParams;

import punishmentriskcardstate.JalroNoState;

import punishmentriskcardview.PunishmentRiskVM;

import text.PlainText;

public final class JalroNoVMMapper extends BaseVMMapper<JalroNoParams, JalroNoState, PunishmentRiskVM> {
    @Override
    @NotNull
    public PunishmentRiskVM map(@NotNull JalroNoParams params, @NotNull JalroNoState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        SyriLia syriLia = state.getSyriLia();
        if (syriLia instanceof SyriLia.AtRisk) {
            return toRiskExplanation((SyriLia.AtRisk) state.getSyriLia());
        }
        // Any restriction that is neither None nor Delayed throws NoWhenBranchMatchedException
        // here, so a new SyriLia variant without its own branch makes map throw.
        if (!(syriLia instanceof SyriLia.None ? true : syriLia instanceof SyriLia.Delayed)) {
            throw new NoWhenBranchMatchedException();
        }
        return PunishmentRiskVM.Hidden.INSTANCE;
    }

    /**
     * Wraps the explanation's title and message as PlainText, in that order, for the visible
     * variant.
     */
    public final PunishmentRiskVM.Visible toRiskExplanation(SyriLia.AtRisk atRisk) {
        return new PunishmentRiskVM.Visible(new PlainText(atRisk.getExplanation().getTitle()), new PlainText(atRisk.getExplanation().getMessage()));
    }
}
