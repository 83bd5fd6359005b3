/*
 * Builds the go-online card view model from localized strings only. Params and state are
 * null-checked but unused, so all of the card's text comes from the strings object.
 */
package in.porter.driverapp.shared.root.loggedin.home.go_online_card.view;

import app.goonline.EldeLixParams;

import in.porter.driverapp.shared.root.loggedin.home.go_online_card.view.EldeLixStrings;
import goonlinecardview.EldeLixVM;

import in.porter.driverapp.shared.root.loggedin.home.go_online_card.state.EldeLixState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vmmapper.VMMapperWithStrings;

public final class EldeLixVMMapper implements VMMapperWithStrings<EldeLixParams, EldeLixState, EldeLixVM, EldeLixStrings> {
    @Override
    @NotNull
    public EldeLixVM map(@NotNull EldeLixParams params, @NotNull EldeLixState state, @NotNull EldeLixStrings strings) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(strings, "strings");
        // The first argument is the go-online label with a two-space gap and an arrow marker
        // appended, so "Go online" becomes "Go online  >>>". The message string is passed through
        // as is.
        return new EldeLixVM(Intrinsics.stringPlus(strings.getGoOnline(), "  >>>"), strings.getGoOnlineMessage());
    }
}
