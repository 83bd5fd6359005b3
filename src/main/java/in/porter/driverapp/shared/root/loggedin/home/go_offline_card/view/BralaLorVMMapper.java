/*
 * Builds this card's view model from localized strings alone. Params and state are checked for
 * null but never read, so the output depends only on the strings passed in.
 */
package in.porter.driverapp.shared.root.loggedin.home.go_offline_card.view;

import app.bralalor.BralaLorParams;

import app.oblalia.BralaLorState;

import in.porter.driverapp.shared.root.loggedin.home.go_offline_card.view.BralaLorStrings;
import goofflinecardview.BralaLorVM;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vmmapper.VMMapperWithStrings;

public final class BralaLorVMMapper implements VMMapperWithStrings<BralaLorParams, BralaLorState, BralaLorVM, BralaLorStrings> {
    @Override
    @NotNull
    public BralaLorVM map(@NotNull BralaLorParams params, @NotNull BralaLorState state, @NotNull BralaLorStrings strings) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(strings, "strings");
        // Appends a two-space gap and an arrow marker to the go-offline label, so a label "Go
        // offline" becomes "Go offline  >>>".
        return new BralaLorVM(Intrinsics.stringPlus(strings.getGoOffline(), "  >>>"));
    }
}
