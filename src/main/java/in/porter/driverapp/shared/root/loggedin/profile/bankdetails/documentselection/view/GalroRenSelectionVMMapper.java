/*
 * Builds the document-selection view model from the strings bundle alone. Params and state are
 * null-checked but never read, so the output changes only when the strings do.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.view;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.state.GalroRenSelectionState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import upload.bankdocumentselection.GalroRenSelectionParams;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionStrings;

import app.mirinor.selection.GalroRenSelectionVM;

import vmmapper.VMMapperWithStrings;

public final class GalroRenSelectionVMMapper implements VMMapperWithStrings<GalroRenSelectionParams, GalroRenSelectionState, GalroRenSelectionVM, GalroRenSelectionStrings> {
    @Override
    @NotNull
    public GalroRenSelectionVM map(@NotNull GalroRenSelectionParams galroRenSelectionParams, @NotNull GalroRenSelectionState galroRenSelectionState, @NotNull GalroRenSelectionStrings galroRenSelectionStrings) {
        Intrinsics.checkNotNullParameter(galroRenSelectionParams, "params");
        Intrinsics.checkNotNullParameter(galroRenSelectionState, "state");
        Intrinsics.checkNotNullParameter(galroRenSelectionStrings, "strings");
        // The arguments are positional. They run heading, upload-any-one hint, then the
        // cancelled-cheque option with its recommended tag and three-day text, then the passbook
        // option with its seven-day text. Reordering the getters would silently swap the labels.
        return new GalroRenSelectionVM(galroRenSelectionStrings.getUploadBankDocuments(), galroRenSelectionStrings.getUploadAnyOne(), galroRenSelectionStrings.getUploadCancelledCheque(), galroRenSelectionStrings.getRecommended(), galroRenSelectionStrings.getTakeThreeDays(), galroRenSelectionStrings.getUploadPassbook(), galroRenSelectionStrings.getTakeSevenDays());
    }
}
