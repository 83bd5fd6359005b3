/*
 * Copies a contact's name and number and attaches a private error message.
 */
package referral3

class FailedReferralContact(referralContact: ReferralContact, private val errorMessage: String) :
    ReferralContact(
        name = referralContact.name,
        contactNo = referralContact.contactNo
    )
