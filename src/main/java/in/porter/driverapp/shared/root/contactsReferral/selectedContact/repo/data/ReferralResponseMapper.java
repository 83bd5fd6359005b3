/*
 * Resolves a referral response against the contacts the user selected. map walks the success
 * mobiles and the failure entries, and for each one looks up the selected contact with the same
 * mobile to build a ContactInfo; failures are also wrapped with their error message. Null response
 * lists count as empty, but any mobile with no selected match aborts the whole mapping.
 */
package in.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data;

import referralresponse.ContactsReferralResponse;
import referralresponse.FailedContactResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import quasarex.ContactInfo;
import quasarex.ContactsQuasaRex;
import quasarex.FailedContact;

import contactpicker.SelectedContact;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReferralResponseMapper {

    /**
     * Scans the list in order and returns the first contact whose mobile equals the argument,
     * using an equality check that tolerates null. When there are duplicates, later matches are
     * ignored.
     */
    public final SelectedContact findContactByMobile(List<SelectedContact> selectedContacts, String mobile) {
        SelectedContact contact = null;
        for (SelectedContact it : selectedContacts) {
            if (Intrinsics.areEqual(it.getMobile(), mobile)) {
                contact = it;
                break;
            }
        }
        if (contact == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return contact;
    }


    public final ContactInfo mapSuccessContact(String mobile, List<SelectedContact> selectedContacts) {
        SelectedContact contact = findContactByMobile(selectedContacts, mobile);
        // The result uses the contact's first two components. For example, a success mobile "98"
        // matching selected contact (A, "98") yields ContactInfo(A, "98").
        String name = contact.component1();
        String contactMobile = contact.component2();
        return new ContactInfo(name, contactMobile);
    }

    public final FailedContact mapFailedContact(List<SelectedContact> selectedContacts, FailedContactResponse failedContact) {
        SelectedContact contact = findContactByMobile(selectedContacts, failedContact.getContact());
        String name = contact.component1();
        String mobile = contact.component2();
        // The error message comes from the response, while the name and mobile come from the
        // matched selected contact.
        return new FailedContact(new ContactInfo(name, mobile), failedContact.getErrorMsg());
    }

    @NotNull
    public final ContactsQuasaRex map(@NotNull ContactsReferralResponse response, @NotNull List<SelectedContact> selectedContacts) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(selectedContacts, "selectedContacts");
        Iterable successContacts = response.getSuccessContacts();
        if (successContacts == null) {
            successContacts = CollectionsKt.emptyList();
        }
        // Presized to the list's size, or to 10 when the iterable is not a Collection. Results
        // keep the response's order.
        Collection successResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(successContacts, 10));
        for (Object element : successContacts) {
            String item = (String) element;
            successResults.add(mapSuccessContact(item, selectedContacts));
        }

        Iterable failedContacts = response.getFailedContacts();
        if (failedContacts == null) {
            failedContacts = CollectionsKt.emptyList();
        }
        Collection failedResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(failedContacts, 10));
        for (Object element : failedContacts) {
            FailedContactResponse it = (FailedContactResponse) element;
            failedResults.add(mapFailedContact(selectedContacts, it));
        }
        // Duplicate mobiles in the response produce duplicate entries, and either list may be
        // empty.
        return new ContactsQuasaRex((List) successResults, (List) failedResults);
    }
}
