/*
 * Turns the earnings card state into its view model by formatting the earnings value as a currency
 * string. The params are null-checked but not otherwise read.
 */
package in.porter.driverapp.shared.root.loggedin.home.earningscard.view;

import currency.CurrencyFormatter;

import earningscard.EarningsCardParams;

import earnings3.EarningsCardState;

import earningscardview.EarningsCardVM;

import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EarningsCardVMMapper extends BaseVMMapper<EarningsCardParams, EarningsCardState, EarningsCardVM> {
    @Override
    @NotNull
    public EarningsCardVM map(@NotNull EarningsCardParams params, @NotNull EarningsCardState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the earnings field of the state reaches the view, and all formatting is delegated
        // to CurrencyFormatter.
        return new EarningsCardVM(CurrencyFormatter.asCurrencyString(state.getEarnings()));
    }
}
