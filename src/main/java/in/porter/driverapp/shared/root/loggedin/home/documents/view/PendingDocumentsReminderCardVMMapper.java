/*
 * Decides whether the pending-documents reminder card is shown, and with what text, from the
 * documents state and a set of strings. Empty documents or a completed verification hide the card.
 * Otherwise the card shows the verification's instruction plus a message chosen by whether the
 * user is the owner.
 */
package in.porter.driverapp.shared.root.loggedin.home.documents.view;

import vmmapper.VMMapperWithStrings;

import documentstrings.DocumentStrings;

import documentverification.DocumentVerification2;

import documents.DocumentsParams;
import documents.DocumentsState;

import remindercard.ReminderCardContent;
import remindercard.ReminderCardVM;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PendingDocumentsReminderCardVMMapper implements VMMapperWithStrings<DocumentsParams, DocumentsState, ReminderCardVM, DocumentStrings> {
    public final ReminderCardVM buildCard(DocumentsState.DocumentsLoaded documentsLoaded, DocumentStrings documentStrings) {
        if (documentsLoaded.getDocumentVerification().getStatus() == DocumentVerification2.VerificationStatus.COMPLETED) {
            return ReminderCardVM.Hidden.hidden;
        }
        // Owners get the all-documents-compulsory message and other users are told to ask the
        // owner to upload the rest. The owner flag is also passed into the card content.
        return new ReminderCardVM.Visible(documentsLoaded.getDocumentVerification().getInstruction(), new ReminderCardContent(documentsLoaded.isUserOwner() ? documentStrings.getAllDocsCompulsoryForTripsMsg() : documentStrings.getAskOwnerToUploadRemainingDocsMsg(), documentsLoaded.isUserOwner()));
    }

    @NotNull
    @Override
    public ReminderCardVM map(@NotNull DocumentsParams documentsParams, @NotNull DocumentsState documentsState, @NotNull DocumentStrings documentStrings) {
        Intrinsics.checkNotNullParameter(documentsParams, "params");
        Intrinsics.checkNotNullParameter(documentsState, "state");
        Intrinsics.checkNotNullParameter(documentStrings, "strings");
        // With no documents there is nothing to remind about, so the shared hidden card is
        // returned.
        if (documentsState instanceof DocumentsState.DocumentsEmpty) {
            return ReminderCardVM.Hidden.hidden;
        }
        if (documentsState instanceof DocumentsState.DocumentsLoaded) {
            return buildCard((DocumentsState.DocumentsLoaded) documentsState, documentStrings);
        }
        // Reached only by a DocumentsState that is neither DocumentsEmpty nor DocumentsLoaded,
        // which throws instead of producing a card.
        throw new NoWhenBranchMatchedException();
    }
}
