/*
 * Suspend contract for attaching one selected contact and detaching all selected contacts.
 */
package contactselection2

import referral.contacts.SelectedContactDependency

interface SelectedContactHandler {
    suspend fun attachSelectedContact(selectedContactDependency: SelectedContactDependency)

    suspend fun detachSelectedContacts()
}
