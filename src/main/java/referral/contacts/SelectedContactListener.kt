/*
 * Callbacks for the selected-contacts screen: dismiss it, dismiss the whole referral flow, or
 * deselect one given contact.
 */
package referral.contacts

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

interface SelectedContactListener {
    fun onDismiss()
    fun dismissReferralFlow()
    fun deSelectContact(porterContact: PorterContact)
}
