/*
 * Builds the bank-details entry form from state and strings. Separate builders make the account
 * field, the IFSC field and the proceed button, and map joins them under a title. Each field gets
 * a label, a hint and an error text that is set only while state marks that input invalid. The
 * button switches to a retry layout when state reports a technical error, and params are checked
 * but not read.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.view;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.bankdetails.updatebank.UpdateBankDetailsParams;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsStrings;

import bankdetails5.UpdateBankDetailsState;

import updatebankdetailsvm.BankAccountField;
import updatebankdetailsvm.IfscField;
import updatebankdetailsvm.ProceedButton;
import updatebankdetailsvm.UpdateBankDetailsVM;

import vmmapper.VMMapperWithStrings;

public final class UpdateBankDetailsVMMapper implements VMMapperWithStrings<UpdateBankDetailsParams, UpdateBankDetailsState, UpdateBankDetailsVM, UpdateBankDetailsStrings> {
    public final BankAccountField buildBankAccountField(UpdateBankDetailsState updateBankDetailsState, UpdateBankDetailsStrings updateBankDetailsStrings) {
        // The `^ true` negates the flag, so an invalid account gives getBankAccountInvalid() and a
        // valid one gives null, meaning no error is shown.
        return new BankAccountField(updateBankDetailsStrings.getBankAccountNo(), updateBankDetailsStrings.getAddBankAccount(), updateBankDetailsState.isBankAccountValid() ^ true ? updateBankDetailsStrings.getBankAccountInvalid() : null);
    }

    public final IfscField buildIfscField(UpdateBankDetailsState updateBankDetailsState, UpdateBankDetailsStrings updateBankDetailsStrings) {
        return new IfscField(updateBankDetailsStrings.getIfscCode(), updateBankDetailsStrings.getAddIfscCode(), updateBankDetailsState.isIfscCodeValid() ^ true ? updateBankDetailsStrings.getIfscCodeInvalid() : null);
    }

    public final ProceedButton buildProceedButton(UpdateBankDetailsState updateBankDetailsState, UpdateBankDetailsStrings updateBankDetailsStrings) {
        // With a technical error the button reads getTryAgain(), the upload-document slot is null,
        // and the or-label and try-uploading text are filled. Without one it reads
        // getProceedText() and only getUploadBankDoc() is set. In both cases the enabled flag
        // comes from isProceedEnabled().
        return new ProceedButton(updateBankDetailsState.isTechnicalError() ? updateBankDetailsStrings.getTryAgain() : updateBankDetailsStrings.getProceedText(), updateBankDetailsState.isProceedEnabled(), updateBankDetailsState.isTechnicalError() ? null : updateBankDetailsStrings.getUploadBankDoc(), updateBankDetailsState.isTechnicalError() ? updateBankDetailsStrings.getOrLabel() : null, updateBankDetailsState.isTechnicalError() ? updateBankDetailsStrings.getTryUploadingDoc() : null);
    }

    @Override
    @NotNull
    public UpdateBankDetailsVM map(@NotNull UpdateBankDetailsParams updateBankDetailsParams, @NotNull UpdateBankDetailsState updateBankDetailsState, @NotNull UpdateBankDetailsStrings updateBankDetailsStrings) {
        Intrinsics.checkNotNullParameter(updateBankDetailsParams, "params");
        Intrinsics.checkNotNullParameter(updateBankDetailsState, "state");
        Intrinsics.checkNotNullParameter(updateBankDetailsStrings, "strings");
        return new UpdateBankDetailsVM(updateBankDetailsStrings.getUpdateBankTitle(), buildBankAccountField(updateBankDetailsState, updateBankDetailsStrings), buildIfscField(updateBankDetailsState, updateBankDetailsStrings), buildProceedButton(updateBankDetailsState, updateBankDetailsStrings));
    }
}
