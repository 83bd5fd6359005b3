/*
 * Builds a view model that shows the bank account number and IFSC code from params, each beside
 * its label from the strings bundle, along with submit and cancel labels.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.view;

import app.welrerel.WelreRelParams;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelStrings;

import welrerel.WelreRelVM;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.state.WelreRelState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vmmapper.VMMapperWithStrings;

public final class WelreRelVMMapper implements VMMapperWithStrings<WelreRelParams, WelreRelState, WelreRelVM, WelreRelStrings> {
    @Override
    @NotNull
    public WelreRelVM map(@NotNull WelreRelParams welreRelParams, @NotNull WelreRelState welreRelState, @NotNull WelreRelStrings welreRelStrings) {
        Intrinsics.checkNotNullParameter(welreRelParams, "params");
        Intrinsics.checkNotNullParameter(welreRelState, "state");
        Intrinsics.checkNotNullParameter(welreRelStrings, "strings");
        // The constructor is positional, so the order matters. It takes the getWelreRel string and
        // two prompt texts, then the account-number label with the params account, then the IFSC
        // label with the params code, then the two button labels. State is null-checked but never
        // read.
        return new WelreRelVM(welreRelStrings.getWelreRel(), welreRelStrings.getPleaseCheckDetails(), welreRelStrings.getYouEnteredTheseDetails(), welreRelStrings.getAccountNumber(), welreRelParams.getBankAccount(), welreRelStrings.getIfscCode(), welreRelParams.getIfscCode(), welreRelStrings.getYesSubmit(), welreRelStrings.getCancel());
    }
}
