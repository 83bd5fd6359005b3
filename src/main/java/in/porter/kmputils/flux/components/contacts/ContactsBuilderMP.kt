/*
 * Assembles a contacts interactor by hand from caller-supplied collaborators plus a store and a
 * strings mapper it creates itself. The store is bound to the state dispatcher of the same
 * dispatcher bundle that the interactor receives. Each call to build produces a fresh store and
 * mapper, so interactors never share contacts state.
 */
package `in`.porter.kmputils.flux.components.contacts

import contactscore.ContactsInteractor
import app.contacts2.ContactsListener
import app.contacts2.ContactsParams
import contactscore.MapLifeCycleEvent
import app.contacts2.ContactsPresenter
import contactspresenter.ContactsStringsMapper
import app.contacts.ContactsProvider
import contactsstore.ContactsStore
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.components.contacts.view.ContactsStrings
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import uiutility.UiUtility

class ContactsBuilderMP {

    /**
     * The dispatchers default to a new bundle from the factory, and the Dagger module relies on
     * that default. Every other argument is forwarded unchanged. mapLifeCycleEvent may be null and
     * is passed through as the interactor's contactsAnalytics.
     */
    fun build(
        dispatchers: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher(),
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        params: ContactsParams,
        mapLifeCycleEvent: MapLifeCycleEvent?,
        presenter: ContactsPresenter,
        contactsProvider: ContactsProvider,
        listener: ContactsListener,
        uiUtility: UiUtility
    ): ContactsInteractor {

        // The store takes only the state dispatcher from the bundle, keeping store work on the
        // dispatcher that the interactor also holds.
        val store = ContactsStore(dispatchers.stateDispatcher)
        // The mapper is wired to a new ContactsStrings instance through its
        // serviceCitySelectionStringProvider parameter.
        val contactsStringsMapper = ContactsStringsMapper(
            serviceCitySelectionStringProvider = ContactsStrings()
        )

        return ContactsInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            store = store,
            contactsStringsMapper = contactsStringsMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            contactsAnalytics = mapLifeCycleEvent,
            contactsProvider = contactsProvider,
            uiUtility = uiUtility
        )
    }
}
