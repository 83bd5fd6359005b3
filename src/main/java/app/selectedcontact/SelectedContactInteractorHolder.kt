/*
 * Wraps the shared SelectedContactInteractor and handles back presses for the selected-contact
 * rib.
 */
package app.selectedcontact

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import contacts.selection.SelectedContactsView
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.SelectedContactInteractor

class SelectedContactInteractorHolder(
    private val interactorMP: SelectedContactInteractor
) : BaseInteractor<SelectedContactInteractor, SelectedContactsView, SelectedContactRouter>(interactorMP) {

    /**
     * Goes to the attached child router if there is one, else to onBackClick; it returns true
     * either way, so every back press counts as handled.
     */
    override fun handleBackPress(): Boolean {
        router.attachedRouter?.handleBackPress() ?: interactorMP.onBackClick()
        return true
    }
}
