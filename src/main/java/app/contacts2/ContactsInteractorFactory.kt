/*
 * Creates the shared-code interactor for the contacts screen, building its state holder and
 * view-model mapper here and passing everything else through from the caller. The state holder
 * runs on the stateDispatcher of the given dispatchers. When the caller omits them, as
 * ContactsModule does, the dispatchers default to a fresh set from DispatcherFactory.
 */
package app.contacts2

import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.contacts.ContactsProvider
import coroutine2.InteractorCoroutineExceptionHandler
import contacts.ContactsStateHolder
import contacts2.ContactsStreams
import contacts2.ContactsStrings
import contacts2.ContactsVmMapper
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP
import kotlinx.coroutines.flow.Flow

class ContactsInteractorFactory {
  fun build(
    dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    params: ContactsParams,
    analytics: ContactsAnalytics?,
    presenter: ContactsStreams,
    contactsProvider: ContactsProvider,
    listener: ContactsListener,
    uiUtility: UiActions
  ): ContactsInteractorMP {
    val contactsStateHolder = ContactsStateHolder(
        stateDispatcher = dispatchers.stateDispatcher
    )
    // A new ContactsStrings and mapper are made on each build, so no two interactors share them.
    val contactsVmMapper = ContactsVmMapper(contactsStrings = ContactsStrings())
    return ContactsInteractorMP(
        dispatchers = dispatchers,
        interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
        localeStream = localeStream,
        reducer = contactsStateHolder,
        vmMapper = contactsVmMapper,
        presenter = presenter,
        listener = listener,
        params = params,
        analytics = analytics,
        contactsProvider = contactsProvider,
        uiUtility = uiUtility
    )
  }
}
