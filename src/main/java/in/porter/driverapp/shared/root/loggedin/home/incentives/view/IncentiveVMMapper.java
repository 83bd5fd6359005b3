/*
 * Produces the incentive view model from strings alone and always chooses the Content variant.
 * Params and state are null-checked and otherwise ignored.
 */
package in.porter.driverapp.shared.root.loggedin.home.incentives.view;

import in.porter.driverapp.shared.root.loggedin.home.incentives.state.IncentiveState;

import incentives.IncentiveParams;

import incentivesview.IncentiveStrings;
import incentivesview.IncentiveVM;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vmmapper.VMMapperWithStrings;

public final class IncentiveVMMapper implements VMMapperWithStrings<IncentiveParams, IncentiveState, IncentiveVM, IncentiveStrings> {
    @Override
    @NotNull
    public IncentiveVM map(@NotNull IncentiveParams params, @NotNull IncentiveState state, @NotNull IncentiveStrings strings) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(strings, "strings");
        // No branch here yields any other IncentiveVM variant, so every call returns content built
        // from the incentive message and the read-more label.
        return new IncentiveVM.Content(strings.getIncentiveMessage(), strings.getReadMore());
    }
}
