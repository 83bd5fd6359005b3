/*
 * Wires up the contact-selection feature without keeping any state between calls, so each build
 * call produces an independent interactor graph. build creates a fresh state/VM dispatcher and
 * wraps its state side in a ContactSelectionStore. It wraps the raw Analytics in
 * ContactSelectionAnalytics and creates a new view mapper. It then passes these, the contacts
 * provider and the dependency's params and listener into one new ContactSelectionInteractorMP.
 */
package `in`.porter.driverapp.shared.root.contactsReferral

import app.contacts.ContactsProvider
import contactselection.ContactSelectionAnalytics
import contactselection2.ContactSelectionDependency
import contactselection.ContactSelectionInteractorMP
import app.contacts4.ContactSelectionStore
import contactselectionview.ContactSelectionPresenter
import `in`.porter.driverapp.shared.root.contactsReferral.view.ContactSelectionVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import statevm.StateVmFactory
import stream.LocaleStream
import analytics.Analytics

class ContactSelectionBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: ContactSelectionDependency,
        presenter: ContactSelectionPresenter,
        contactProvider: ContactsProvider,
        analytics: Analytics
    ): ContactSelectionInteractorMP {
        // The same dispatcher goes whole to the interactor and, through its stateDispatcher, into
        // the store, so both act on one shared state.
        val stateVMDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateDispatcher = ContactSelectionStore(stateVMDispatcher.stateDispatcher)
        val viewMapper = ContactSelectionVMMapper()
        val params = dependency.params
        val contactSelectionListener = dependency.listener
        val analyticsWrapper = ContactSelectionAnalytics(analytics)

        // The contacts provider is handed over under the contactsListener parameter name, and the
        // dependency's params become checkedStateContactParams.
        return ContactSelectionInteractorMP(
            stateVMInteractorDispatcher = stateVMDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateDispatcher = stateDispatcher,
            vmMapper = viewMapper,
            contactsListener = contactProvider,
            analytics = analyticsWrapper,
            presenter = presenter,
            checkedStateContactParams = params,
            listener = contactSelectionListener
        )
    }
}
