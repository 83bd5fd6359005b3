package app.contactselection

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import contactselection.ContactSelectionEvents
import `in`.porter.driverapp.shared.root.contactsReferral.ContactSelectionInteractor

/**
 * Adapts the shared ContactSelectionInteractor to BaseInteractor, with the view's events as its
 * presenter.
 */
class ContactSelectionRibInteractor(interactorMP: ContactSelectionInteractor) :
    BaseInteractor<ContactSelectionInteractor, ContactSelectionEvents, ContactSelectionRouter>(interactorMP)
