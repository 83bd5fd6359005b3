/*
 * Hooks the shared ContactsInteractorMP into the Android base interactor, with Dagger supplying it
 * through the injected constructor.
 */
package app.contacts2

import contacts2.ContactsStreams
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP
import javax.inject.Inject

class ContactsInteractorHost @Inject constructor(interactorMP: ContactsInteractorMP) :
  BaseInteractor<ContactsInteractorMP, ContactsStreams, ContactsPresenter>(interactorMP)
