/*
 * Converts the server's referral reply, which identifies contacts only by mobile number, back into
 * the contacts the user picked. Each successful and failed number is matched against the selected
 * list to restore its name, and failures also keep the server's error message.
 */
package referral2

import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model.FailedContactAM
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model.ReferralResponseAM
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import referral3.FailedReferralContact
import referral3.ReferralContact
import referral3.QuasaRex

class ReferralResponseMapper {

    fun map(
        response: ReferralResponseAM,
        selectedContacts: List<PorterContact>
    ): QuasaRex {
        // A null successContacts or failedContacts list becomes empty, so a reply with neither
        // list yields a result with two empty lists.
        return QuasaRex(
            success = response.successContacts.orEmpty().map { successContact ->
                selectedContacts.toContact(successContact)
            },
            failed = response.failedContacts.orEmpty().map { failedContact ->
                selectedContacts.toFailedContact(failedContact)
            }
        )
    }

    /**
     * first throws NoSuchElementException when no selected contact has the number, so every number
     * in the reply must come from the request. If the same number appears more than once, the
     * earliest entry wins.
     */
    private fun List<PorterContact>.findContact(mobile: String): PorterContact {
        return first { it.mobile == mobile }
    }

    private fun List<PorterContact>.toFailedContact(failedContact: FailedContactAM): FailedReferralContact {
        // Destructures the matched contact into name and mobile and pairs them with the server's
        // error text.
        val (name, mobile) = findContact(failedContact.contact)
        return FailedReferralContact(
            ReferralContact(name, mobile),
            failedContact.errorMsg
        )
    }

    private fun List<PorterContact>.toContact(contact: String): ReferralContact {
        val (name, mobile) = findContact(contact)
        return ReferralContact(name, mobile)
    }
}
