/*
 * Builds the under-review view model from a fixed review icon, a heading string and a review-time
 * message chosen by the type of document submitted. State is checked for null but not otherwise
 * used.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.view;

import app.bankdetails.underreview.BankDetailsUnderReviewParams;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewStrings;

import bankdetailsunderreviewvm.BankDetailsUnderReviewVM;
import bankdetailsunderreviewvm.Icon;

import bankdocument.DocumentType;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.state.BankDetailsUnderReviewState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import texts.ReviewTimeText;

import vmmapper.VMMapperWithStrings;

public final class BankDetailsUnderReviewVMMapper implements VMMapperWithStrings<BankDetailsUnderReviewParams, BankDetailsUnderReviewState, BankDetailsUnderReviewVM, BankDetailsUnderReviewStrings> {
    /**
     * Only a Passbook document gets the seven-day text. Every other type gets the ten-minute text,
     * and so does a null type, because the test uses reference equality and does not dereference
     * it.
     */
    public final String pickReviewTimeText(BankDetailsUnderReviewParams bankDetailsUnderReviewParams, BankDetailsUnderReviewStrings bankDetailsUnderReviewStrings) {
        return bankDetailsUnderReviewParams.getDocumentType() == DocumentType.Passbook ? bankDetailsUnderReviewStrings.getMayTakeSevenDays() : bankDetailsUnderReviewStrings.getMayTakeTenMinutes();
    }

    @Override
    @NotNull
    public BankDetailsUnderReviewVM map(@NotNull BankDetailsUnderReviewParams bankDetailsUnderReviewParams, @NotNull BankDetailsUnderReviewState bankDetailsUnderReviewState, @NotNull BankDetailsUnderReviewStrings bankDetailsUnderReviewStrings) {
        Intrinsics.checkNotNullParameter(bankDetailsUnderReviewParams, "params");
        Intrinsics.checkNotNullParameter(bankDetailsUnderReviewState, "state");
        Intrinsics.checkNotNullParameter(bankDetailsUnderReviewStrings, "strings");
        // The chosen text is wrapped in ReviewTimeText before it enters the view model, so callers
        // read it through that wrapper and not as a plain string.
        return new BankDetailsUnderReviewVM(Icon.ReviewIcon, bankDetailsUnderReviewStrings.getReviewingBankDetails(), new ReviewTimeText(pickReviewTimeText(bankDetailsUnderReviewParams, bankDetailsUnderReviewStrings)));
    }
}
