package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.view;

import bank.updateerror.ErrorIcon;

import elnerio.builders.WelroRoErrorParams;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorStrings;

import vmmapper.VMMapperWithStrings;

import bank.updateerror.WelroRoErrorVM;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.state.WelroRoErrorState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the bank-update error view model: an icon chosen from the rejection reason, and a message
 * that is that reason or the generic technical-error string.
 */
public final class WelroRoErrorVMMapper
        implements VMMapperWithStrings<WelroRoErrorParams, WelroRoErrorState, WelroRoErrorVM, WelroRoErrorStrings> {

    // A missing or empty rejection reason is shown as a technical error
    public final ErrorIcon iconForRejectedReason(String rejectedReason) {
        return (rejectedReason == null || rejectedReason.length() == 0)
                ? ErrorIcon.TechnicalErrorIcon : ErrorIcon.RejectedErrorIcon;
    }

    @Override
    @NotNull
    public WelroRoErrorVM map(@NotNull WelroRoErrorParams params, @NotNull WelroRoErrorState state, @NotNull WelroRoErrorStrings strings) {
        // Kotlin null checks: each throws before any field is read if an argument is null.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(strings, "strings");
        String reason = params.getRejectedReason();

        // Icon and text agree: a missing or empty reason gets the technical icon and falls back
        // to the technical-error string.
        return new WelroRoErrorVM(iconForRejectedReason(params.getRejectedReason()), (reason != null && reason.length() != 0) ? reason : strings.getTechnicalError());
    }
}
