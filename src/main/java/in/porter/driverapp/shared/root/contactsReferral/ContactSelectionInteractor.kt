/*
 * Drives a contact-picking screen for a referral flow. When the interactor becomes active it
 * starts coroutines that load contacts, tie the stored search query to the contacts provider, and
 * handle dismiss, clear-search and toggle events from the presenter. State lives in the reducer
 * store: handlers write to it, and flows built on its state stream read it back, so a typed query
 * passes through reducer.updateSearchQuery, the state stream, contactsProvider.fetch,
 * contactsStream and reducer.updateContacts. Changes to the selection attach or detach a
 * selected-contacts view through the router. ContactPermissionException from a fetch is recorded
 * as an analytics event and not rethrown.
 */
package `in`.porter.driverapp.shared.root.contactsReferral

import app.contacts.ContactsProvider
import app.contacts4.ContactSelectionState
import app.contacts4.ContactSelectionStore
import app.state4.StateVMDispatchers
import contactselection.ContactSelectionEvents
import contactselection.ContactSelectionMapper
import contactselection.ContactSelectionVM
import contactselection2.AnalyticsRecorder
import contactselection2.ContactSelectionListener
import contactselection2.ContactSelectionParams
import contactselection2.SelectedContactHandler
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import `in`.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import referral.contacts.SelectedContactDependency
import referral.contacts.SelectedContactListener
import referral.contacts.SelectedContactParams

class ContactSelectionInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: ContactSelectionStore,
    private val contactsProvider: ContactsProvider,
    private val vmMapper: ContactSelectionMapper,
    private val contactSelectionAnalytics: AnalyticsRecorder,
    private val presenter: ContactSelectionEvents,
    private val params: ContactSelectionParams,
    private val listener: ContactSelectionListener
) : BaseStateVMInteractorV2<ContactSelectionParams, ContactSelectionState, ContactSelectionVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Assigned from outside; because it is lateinit, any use before assignment throws, and the
     * selection flow started in Init uses it as soon as the selection emits.
     */
    lateinit var router: SelectedContactHandler

    /**
     * Each handler runs in its own coroutine, so a handler that suspends in collect for the life
     * of its stream does not hold back the others; launch order does not fix the order in which
     * they run.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            Init().invoke()
        }
        launch {
            ConfigureContactsProvider().invoke()
        }
        launch {
            DismissClickHandler().invoke()
        }
        launch {
            ClearSearchQueryClickHandler().invoke()
        }
        launch {
            ContactSelectionToggleHandler().invoke()
        }
    }

    fun onBackClick() {
        listener.onComplete()
    }

    /**
     * Hands the selected-contacts child a live flow of the selection, the referral type, the
     * msisdn and flowName; Init calls it on every change to a non-empty selection, building a new
     * dependency each time.
     */
    suspend fun attachSelectedContact() {
        val selectedContacts: Flow<List<PorterContact>> = SelectedContactsFlow(reducer.stateStream)
        val referralType = params.referralType
        // The !! makes this throw NullPointerException when params has no msisdn.
        val referralId = params.msisdn()!!
        val contactDependency = SelectedContactDependency(
            SelectedContactListenerImpl(),
            SelectedContactParams(
                selectedContacts,
                referralType,
                referralId,
                flowName
            )
        )
        router.attachSelectedContact(contactDependency)
    }

    // Emits the selected contacts of every state.
    class SelectedContactsFlow(
        private val stateStream: Flow<ContactSelectionState>
    ) : Flow<List<PorterContact>> {
        /**
         * Maps each state to its selection without removing repeats; the caller in Init adds
         * distinctUntilChanged.
         */
        override suspend fun collect(collector: FlowCollector<List<PorterContact>>) {
            stateStream.collect(SelectedContactsCollector(collector))
        }

        class SelectedContactsCollector(
            private val collector: FlowCollector<List<PorterContact>>
        ) : FlowCollector<ContactSelectionState> {
            override suspend fun emit(value: ContactSelectionState) {
                collector.emit(value.selectedContacts)
            }
        }
    }

    /**
     * Inner, so its callbacks can reach the interactor's coroutine scope, reducer, router and
     * listener.
     */
    inner class SelectedContactListenerImpl : SelectedContactListener {

        /**
         * The callback is not suspending, so the reducer call is launched in the interactor's
         * scope.
         */
        override fun deSelectContact(porterContact: PorterContact) {
            launch {
                reducer.deSelectContact(porterContact)
            }
        }

        override fun dismissReferralFlow() {
            listener.onComplete()
        }

        /**
         * Detaches the child but leaves the selection in the reducer, so the distinctUntilChanged
         * flow in Init attaches it again only when the selection next changes.
         */
        override fun onDismiss() {
            launch {
                router.detachSelectedContacts()
            }
        }
    }

    inner class Init {

        suspend operator fun invoke() {
            // This only launches a collector and returns at once, so the fetch below starts
            // without waiting for any selection.
            handleSelectedContactsPopupVisibility()
            try {
                contactsProvider.fetch("")
            } catch (e: ContactPermissionException) {
                val errorMessage = "getContacts failed: ${e.message}"
                contactSelectionAnalytics.recordDataEvent("emptyContactEvents", errorMessage)
            }
        }

        /**
         * Reacts only when the selection changes, so attachSelectedContact is called when a
         * contact is picked or taken off, not again on each later state with the same selection,
         * such as a search or a contacts update.
         */
        private fun handleSelectedContactsPopupVisibility() {
            // Example: selecting A and then B emits [A] and then [A, B], and each emission calls
            // attachSelectedContact; deselecting both emits [] and detaches the view.
            SelectedContactsFlow(reducer.stateStream)
                .distinctUntilChanged()
                .onEach { selectedContacts ->
                    if (selectedContacts.isEmpty()) router.detachSelectedContacts()
                    else attachSelectedContact()
                }
                .launchIn(this@ContactSelectionInteractor)
        }

        // Emits whether the selection is empty for every state.
        inner class SelectedEmptyFlow(
            private val stateStream: Flow<ContactSelectionState>
        ) : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                stateStream.collect(SelectedEmptyCollector(collector))
            }

            inner class SelectedEmptyCollector(
                private val collector: FlowCollector<Boolean>
            ) : FlowCollector<ContactSelectionState> {
                override suspend fun emit(value: ContactSelectionState) {
                    collector.emit(value.selectedContacts.isEmpty())
                }
            }
        }
    }

    inner class DismissClickHandler {

        suspend operator fun invoke() {
            // Each dismiss event goes to onBackClick, which ends the whole flow through the
            // listener instead of closing a single view.
            presenter.dismissClick()
                .collect(DismissCollector())
        }

        inner class DismissCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                onBackClick()
            }
        }
    }

    inner class ClearSearchQueryClickHandler {

        suspend operator fun invoke() {
            presenter.clearSearchQueryClick()
                .collect(ClearSearchQueryCollector())
        }

        inner class ClearSearchQueryCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The stored query is cleared before an unfiltered fetch; a permission failure is
                // logged under the same event name that Init uses.
                reducer.updateSearchQuery("")
                try {
                    contactsProvider.fetch("")
                } catch (e: ContactPermissionException) {
                    val errorMessage = "getContacts failed: ${e.message}"
                    contactSelectionAnalytics.recordDataEvent("emptyContactEvents", errorMessage)
                }
            }
        }
    }

    private inner class ConfigureContactsProvider {

        /**
         * The three setup steps only launch collectors in the interactor's scope, so invoke
         * returns right away while they keep running.
         */
        operator fun invoke() {
            bindContactsProviderWithQueryChanges()
            updateFromContactsStream()
            observeUIChanges()
        }

        private fun observeUIChanges() {
            presenter.searchQueryChanges()
                .onEach { query ->
                    val filteredQuery = query.replace("+", "")
                    reducer.updateSearchQuery(filteredQuery)
                }
                .launchIn(this@ContactSelectionInteractor)
        }

        private fun bindContactsProviderWithQueryChanges() {
            // Reads the base interactor's stateStream, while the selection flows read
            // reducer.stateStream.
            val stateStream = this@ContactSelectionInteractor.stateStream
            // Refetches only when the query itself changes, so a state change that keeps the
            // query, such as a toggle or a contacts update, does not fetch again; a null query is
            // fetched as "".
            SearchQueryFlow(stateStream = stateStream)
                .distinctUntilChanged()
                .onEach { query ->
                    try {
                        contactsProvider.fetch(query ?: "")
                    } catch (e: ContactPermissionException) {
                        val errorMessage = "getContacts failed: ${e.message}"
                        contactSelectionAnalytics.recordDataEvent("emptyContactEvents", errorMessage)
                    }
                }
                .launchIn(this@ContactSelectionInteractor)
        }

        private fun updateFromContactsStream() {
            // A non-empty result has duplicates (by equals) removed before it is stored; an empty
            // one is logged and replaced by contacts that vmMapper builds from the current query.
            contactsProvider.contactsStream
                .onEach { list ->
                    if (list.isNotEmpty()) reducer.updateContacts(list.distinct())
                    else {
                        contactSelectionAnalytics.recordDataEvent("emptyContactEvents", "empty Contact list")
                        // The query is read when the empty list arrives, not when the fetch
                        // started; a null query counts as "".
                        val currentQuery = reducer.currState.searchQuery ?: ""
                        val contacts = vmMapper.generateNewPorterContact(currentQuery)
                        reducer.updateContacts(contacts.distinct())
                    }
                }
                .launchIn(this@ContactSelectionInteractor)
        }

        // Emits the search query of every state.
        inner class SearchQueryFlow(
            private val stateStream: Flow<ContactSelectionState>
        ) : Flow<String?> {
            /**
             * Forwards each state's searchQuery unchanged, including null, so the caller decides
             * how to treat a missing query.
             */
            override suspend fun collect(collector: FlowCollector<String?>) {
                stateStream.collect(SearchQueryMapCollector(collector))
            }

            inner class SearchQueryMapCollector(
                private val collector: FlowCollector<String?>
            ) : FlowCollector<ContactSelectionState> {
                override suspend fun emit(value: ContactSelectionState) {
                    collector.emit(value.searchQuery)
                }
            }
        }
    }

    inner class ContactSelectionToggleHandler {

        suspend operator fun invoke() {
            presenter.toggleContactSelection()
                .collect(ToggleSelectionCollector())
        }

        inner class ToggleSelectionCollector : FlowCollector<Pair<PorterContact, Boolean>> {
            /**
             * The Boolean is the requested new state: true selects the contact and false deselects
             * it, whatever its current state.
             */
            override suspend fun emit(value: Pair<PorterContact, Boolean>) {
                val contact = value.first
                val isSelected = value.second
                if (isSelected) reducer.selectContact(contact)
                else reducer.deSelectContact(contact)
            }
        }
    }
}
