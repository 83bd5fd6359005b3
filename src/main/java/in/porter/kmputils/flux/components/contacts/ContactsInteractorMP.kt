/*
 * Drives a contact picker. On activation it starts four concurrent collectors: one loads contacts
 * into state, one handles debounced search input, one handles back taps and one reports the chosen
 * contact. Search input stores the query and asks the provider to fetch. The provider's stream
 * then rebuilds the list, with a "Self" entry for the customer only while the query is blank. A
 * selection looks up the tapped id in the current state, strips the Self wrapper and hands a plain
 * contact to the listener.
 */
package `in`.porter.kmputils.flux.components.contacts

import app.contacts2.ContactsAnalytics
import app.contacts2.ContactsListener
import app.contacts2.ContactsParams
import app.contacts.ContactsProvider
import contacts.ContactsState
import contacts.ContactsStateHolder
import contacts2.ContactsStreams
import contacts2.ContactsVM as ContactsVm
import contacts2.ContactsVmMapper
import app.state4.StateVMDispatchers
import app.common.RecordingExceptionHandler
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import `in`.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.ui2.UiActions
import uuid.UuidGenerator

class ContactsInteractorMP(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: ContactsStateHolder,
  vmMapper: ContactsVmMapper,
  private val presenter: ContactsStreams,
  private val listener: ContactsListener,
  private val params: ContactsParams,
  private val analytics: ContactsAnalytics?,
  private val contactsProvider: ContactsProvider,
  private val uiUtility: UiActions,
) : BaseStateVMInteractor<ContactsParams, ContactsState, ContactsVm>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {

  companion object {}

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each handler gets its own coroutine, so a long-running collect in one never blocks the
    // others.
    launch { ContactsHandler()() }
    launch { QueryInputHandler()() }
    launch { BackTapHandler()() }
    launch { SelectedContactHandler()() }
  }

  private inner class ContactsHandler {

    suspend operator fun invoke() {
      contactsProvider.contactsStream.collect { contacts ->
        val contactsVm: List<ContactsState.Contact> = listOfNotNull(buildSelfContact(params.customerContact)) + buildContactStream(contacts)
        reducer.updateContacts(contacts = contactsVm)
      }
    }

    private fun buildContactStream(contacts: List<PorterContact>) = contacts.map { contact: PorterContact ->
      ContactsState.Contact(
        uuid = UuidGenerator.generateUUID(),
        name = contact.name,
        mobile = contact.mobile,
        isSelf = false
      )
    }

    private fun buildSelfContact(customer: PorterContact?): ContactsState.Contact? {
      // This reads the query already in state, which is why updateQueryInput runs before fetch.
      return if (customer != null && currState.queryInput.isBlank()) {
        ContactsState.Contact(
          uuid = UuidGenerator.generateUUID(),
          name = "Self (${customer.name})",
          mobile = customer.mobile,
          isSelf = true
        )
      } else null
    }
  }

  private inner class QueryInputHandler {

    suspend operator fun invoke() {
      // An empty query first triggers an initial fetch, so the list and the Self entry appear
      // before any typing.
      onQueryInputChange(queryInput = "")
      // Only the last value within 300 ms is kept, so typing "ab" quickly yields one fetch for
      // "ab".
      presenter.queryChangeStream()
          .debounce(300)
          .collect { queryInput -> onQueryInputChange(queryInput) }
    }

    private suspend fun onQueryInputChange(queryInput: String) {
      analytics?.onQueryTextChanged(queryInput)
      reducer.updateQueryInput(queryInput)
      fetchContacts(queryInput)
    }

    private suspend fun fetchContacts(queryInput: String) {
      // Only permission failures are handled here; any other exception leaves this collector.
      try {
        contactsProvider.fetch(queryInput)
      } catch (exception: ContactPermissionException) {
        RecordingExceptionHandler(exception)
        showPermissionDenied()
      }
    }

    private fun showPermissionDenied() {
      uiUtility.showToast("Please provide Contacts Permission to continue")
      // Cancelling after the toast ends the picker instead of showing an empty list.
      listener.onCancel()
    }
  }

  private inner class BackTapHandler {

    suspend operator fun invoke() {
      presenter.backTapStream()
          .collect { listener.onCancel() }
    }
  }

  private inner class SelectedContactHandler {

    suspend operator fun invoke() {
      presenter.selectedContactStream()
          .collect { contactId ->
            analytics?.onSelectContact(params.contactsType)

            // An id missing from the current state silently reports nothing.
            currState.contact
                .find { it.uuid == contactId }
                ?.let(::unwrapSelfName)
                ?.let { PorterContact(it.name, it.mobile) }
                ?.let(listener::onContactSelected)
          }
    }

    /**
     * Reverses buildSelfContact, so "Self (X)" becomes "X". Only one trailing ")" is removed, so
     * "Self (A (B))" becomes "A (B)".
     */
    private fun unwrapSelfName(contact: ContactsState.Contact): ContactsState.Contact {
      return if (contact.isSelf) {
        contact
            .copy(name = contact.name.removePrefix("Self (").removeSuffix(")"))
      } else contact
    }
  }

}
