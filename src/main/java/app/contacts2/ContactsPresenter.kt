/*
 * Extends ViewRouter with a ContactsView, ContactsInteractorHost and ContactsComponent, and adds
 * no routing behaviour of its own.
 */
package app.contacts2

import com.uber.rib.core.ViewRouter
import `in`.porter.kmputils.flux.components.contacts.ContactsView

class ContactsPresenter(
    view: ContactsView,
    interactor: ContactsInteractorHost,
    component: ContactsBuilder.ContactsComponent) : ViewRouter<ContactsView, ContactsInteractorHost,
        ContactsBuilder.ContactsComponent>(view, interactor, component) {

}
