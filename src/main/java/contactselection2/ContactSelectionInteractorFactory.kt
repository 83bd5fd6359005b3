/*
 * Assembles a ContactSelectionInteractor from collaborators the caller supplies plus parts it
 * creates itself: dispatchers, a store, a new mapper and an AnalyticsRecorder wrapping the
 * tracker. The dependency is split into its params and its listener. Each build call creates a new
 * store and mapper, so each interactor gets its own store state.
 */
package contactselection2

import analytics14.AnalyticsTracker
import app.contacts.ContactsProvider
import app.contacts4.ContactSelectionStore
import app.state4.DispatcherFactory
import contactselection.ContactSelectionEvents
import contactselection.ContactSelectionMapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.contactsReferral.ContactSelectionInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class ContactSelectionInteractorFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ContactSelectionDependency,
        presenter: ContactSelectionEvents,
        contactProvider: ContactsProvider,
        analytics: AnalyticsTracker,
    ): ContactSelectionInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The store runs on the same state dispatcher that is handed to the interactor, and it is
        // passed in as the interactor's reducer.
        val contactSelectionStore = ContactSelectionStore(dispatchers.stateDispatcher)
        return ContactSelectionInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = ContactSelectionMapper(),
            contactsProvider = contactProvider,
            contactSelectionAnalytics = AnalyticsRecorder(analytics = analytics),
            reducer = contactSelectionStore,
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
        )
    }
}
